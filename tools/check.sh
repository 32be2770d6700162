#!/usr/bin/env bash
# Compiles the whole tree (src/main/java and stubs/src, nothing left out) into a private build
# folder and prints every error; two checks run at a time, others wait. Usage: tools/check.sh
ROOT=$(cd "$(dirname "$0")/.." && pwd)
dir=$(mktemp -d /tmp/check-build.XXXXXX)
exec 8>/tmp/check-slot-a.lock 9>/tmp/check-slot-b.lock
until flock -n 8 || flock -n 9; do sleep 5; done
cd "$ROOT" && LENIENT_RES=1 MAVEN_OPTS="-Xmx4g" mvn -B -o -q compile -Dbuild.dir="$dir" -Dleft.out=/dev/null \
    -Dkotlin.compiler.daemon=false -Dkotlin.compiler.incremental=false 2>&1 \
    | grep -E 'error|ERROR|e: |set aside' | grep -vE 'Re-run Maven|Help 1|^\[ERROR\] *$|full stack trace|For more information' \
    | sed -e "s#file://$dir/src-in/#src/main/java/#" -e "s#$dir/src-in/#src/main/java/#"
rm -rf "$dir"
