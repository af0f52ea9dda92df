/*
 * Serves two callback roles with one stored target, whose runtime type must match the role used.
 * As an animation listener it starts the target as an Animator; as a task success listener it
 * passes the result to the target as a MainMenuActionHandler.
 */
package app.maps.ui;

import android.animation.Animator;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.animation.AnimatableView;
import com.pelvevan.app.screens.map.MapsActivity;

import app.mainmenu.handlers.MainMenuActionHandler;

public final class AnimatorSuccessListener implements OnSuccessListener, AnimatableView.Listener {
    /**
     * Using this object in the other role throws ClassCastException at the cast.
     */
    public final Object target;

    public AnimatorSuccessListener(Object timer) {
        this.target = timer;
    }

    @Override // com.google.android.material.animation.AnimatableView.Listener
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Ensures MapsActivity is initialized.
        int i = MapsActivity.CLASS_INIT;
        ((MainMenuActionHandler) this.target).invoke(obj);
    }
}
