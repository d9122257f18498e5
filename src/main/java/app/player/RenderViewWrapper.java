/*
 * Wraps another render view and forwards each call to it, except for scale type. setVideoSize sets
 * the inner view's scale type each time a valid size arrives, and outside calls to setScaleType
 * are dropped. TextureRenderViewFactory hands out this wrapper in place of a bare texture view.
 */
package app.player;

import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.render.IRenderView;

public class RenderViewWrapper implements IRenderView {

    /**
     * The wrapped view is public, so callers can reach it directly, and final, so it never changes
     * after construction.
     */
    public final IRenderView renderView;

    public RenderViewWrapper(@NonNull IRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A size with either side zero or negative, such as 0 x 720, is ignored entirely. The
        // inner view then keeps its previous size and scale type.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
            // Portrait and landscape videos both use scale type 0.
            if (videoHeight > videoWidth) {
                renderView.setScaleType(0);
            } else {
                renderView.setScaleType(0);
            }
        }
    }

    /**
     * Does nothing, so a scale type asked for by a caller never reaches the inner view. Only
     * setVideoSize sets it.
     */
    @Override
    public void setScaleType(int scaleType) {
    }

    @Override
    public void attachToPlayer(@NonNull xyz.doikki.videoplayer.player.AbstractPlayer callback) {
        this.renderView.attachToPlayer(callback);
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public android.graphics.Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public void release() {
        renderView.release();
    }
}
