// Stand-in for the map SDK's Logo (not served by any registry): keeps the alignment it is given.
package com.yandex.mapkit.map;

import com.yandex.mapkit.logo.Alignment;

public final class Logo {
    private Alignment alignment;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Alignment getAlignment() {
        return alignment;
    }
}
