package com.tiny.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads a background image as a texture of its own; its owner disposes it.
 */
public final class BackgroundLoader {

    public static Texture load(String path) {
        return new Texture(Gdx.files.internal(path));
    }
}
