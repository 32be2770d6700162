#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# <build>/aars, puts their classes where kotlinc, javac and surefire see them (<build>/classes),
# makes R with Debian's aapt from src/main/res and the AARs' res, builds the resource apk and the
# test_config.properties that Robolectric reads, and lays the source tree to compile
# (<build>/src-in: src/main/java and stubs/src less the files named in the left-out list).
set -euo pipefail
B=$1
LEFT=${2:-/dev/null}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/aar-res" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"

packages=()
res_dirs=()
for aar in "$B"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$B/aar/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir" "$B/aar-res/$name"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] || continue
            unzip -qq -o "$jar" -d "$B/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
                'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt 1 reads the AARs' res after three rewrites
            cp -r "$dir/res" "$B/aar-res/$name"
            find "$B/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
            find "$B/aar-res/$name" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) \
                -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    if [ -d "$B/aar-res/$name" ]; then
        res_dirs+=(-S "$B/aar-res/$name")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

MANIFEST="$ROOT/src/main/AndroidManifest.xml"
RES="$ROOT/src/main/res"
rm -rf "$B/generated-sources/r" && mkdir -p "$B/generated-sources/r"
r_java() {
    aapt package -f -m --auto-add-overlay --no-crunch --non-constant-id \
        -J "$B/generated-sources/r" -M "$MANIFEST" -I "$FRAMEWORK" \
        -S "$RES" "${res_dirs[@]}" --extra-packages "$extra"
}
if [ "${LENIENT_RES:-}" = 1 ]; then
    # tools/check.sh: res files that aapt refuses are set aside (and named) so that the code still compiles
    rm -rf "$B/res" && cp -r "$ROOT/src/main/res" "$B/res" && RES="$B/res"
    for _ in 1 2 3 4 5 6 7 8; do
        out=$(r_java 2>&1) && break
        echo "$out" | grep -E 'error' | head -40
        bad=$(echo "$out" | grep -oE "$B/res/[^:]+\.xml" | sort -u)
        [ -n "$bad" ] || break
        echo "set aside: $bad"; rm -f $bad
    done
else
    r_java
fi
[ "${LENIENT_RES:-}" = 1 ] || aapt package -f --auto-add-overlay --no-crunch \
    -F "$B/resources.ap_" -M "$MANIFEST" -I "$FRAMEWORK" \
    -S "$RES" "${res_dirs[@]}" $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets" )

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$B/resources.ap_
android_custom_package=com.ub.lejka
EOF

# the sources to compile: src/main/java and stubs/src less the left-out list (paths from the repo root)
rm -rf "$B/src-in"
(cd "$ROOT" && find src/main/java stubs/src -type f \( -name '*.kt' -o -name '*.java' \)) \
    | grep -vxF -f <(grep -v '^#' "$LEFT" | sed '/^$/d'; echo '///none') \
    | while read -r f; do
        rel=${f#src/main/java/}; rel=${rel#stubs/src/}
        mkdir -p "$B/src-in/$(dirname "$rel")"
        ln -s "$ROOT/$f" "$B/src-in/$rel"
    done
