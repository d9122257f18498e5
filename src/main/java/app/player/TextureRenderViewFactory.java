/*
 * Builds a TextureRenderView for each request and returns it wrapped in RenderViewWrapper, so
 * players that use this factory get the wrapper's scale-type handling.
 */
package app.player;

import android.content.Context;

import xyz.doikki.videoplayer.render.RenderViewFactory;

import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends RenderViewFactory {

    /**
     * Returns a new factory on each call; nothing is cached.
     */
    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }


    @Override
    public xyz.doikki.videoplayer.render.IRenderView createRenderView(Context context) {
        TextureRenderView textureRenderView = new TextureRenderView(context);
        return new RenderViewWrapper(textureRenderView);
    }

}
