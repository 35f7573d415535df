// Replacement for FloatingX's FxGravity (com.petterp.floatingx.assist): where in the screen the
// floating view sits, as an android.view.Gravity value.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    /**
     * Only LEFT_OR_CENTER exists here; FloatingX's FxGravity has more positions.
     */
    LEFT_OR_CENTER(Gravity.START | Gravity.CENTER_VERTICAL);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}
