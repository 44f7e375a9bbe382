// Stands in for AMap's camera move (no map renderer here; see MapView).
package com.amap.api.maps;

import java.util.function.Consumer;

public class CameraUpdate {
    final Consumer<AMap> move;

    CameraUpdate(Consumer<AMap> move) { this.move = move; }
}
