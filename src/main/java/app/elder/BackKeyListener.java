/*
 * Closes the overlay through OverlayManager.dismiss when the back key is released. The press
 * itself and every other key return false.
 */
package app.elder;

import android.view.KeyEvent;
import android.view.View;

/** 悬浮窗的按键监听：抬起返回键时关闭悬浮窗。 */
public final class BackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action = event.getAction();
        boolean handled = true;
        // 1 = ACTION_UP，4 = KEYCODE_BACK
        if (action == 1 && keyCode == 4) {
            OverlayManager.dismiss();
        } else {
            handled = false;
        }
        return handled;
    }
}
