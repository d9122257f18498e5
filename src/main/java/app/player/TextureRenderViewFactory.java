package app.player;

import android.content.Context;

import ne.c;

import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends c {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }


    @Override
    public ne.a a(Context context) {
        TextureRenderView textureRenderView = new TextureRenderView(context);
        return new RenderViewWrapper(textureRenderView);
    }

}
