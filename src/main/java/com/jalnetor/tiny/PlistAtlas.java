package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.bh;
import com.badlogic.gdx.utils.bi;
import com.tiny.core.GameConfig;

import java.io.IOException;

/**
 * Sprite atlas with plist file reader
 */
public final class PlistAtlas {
    private ArrayMap frames = null;
    private Texture texture = null;

    public PlistAtlas(String plistPath) {
        loadPlist(plistPath);
    }

    private void loadPlist(String plistPath) {
        bh plistReader = new bh();
        try {
            bi plistRoot = plistReader.a(Gdx.files.internal(plistPath + ".plist"));
            bi metadata = plistRoot.b("dict");
            bi framesData = metadata.b("dict");
            this.frames = new ArrayMap(framesData.b() / 2);

            String texturePath = "effect/" + plistPath + ".png";
            this.texture = (Texture) GameConfig.game.assets.a(texturePath, Texture.class);

            for (int i = 0; i < framesData.b(); i += 2) {
                String frameName = framesData.a(i).c();
                String frameInfo = framesData.a(i + 1).b("string").c();
                ArrayMap frameList = this.frames;
                frameInfo = frameInfo.replace("{", "").replace("}", "");
                String[] parts = frameInfo.split(",");
                int x = Integer.parseInt(parts[0]);
                int y = Integer.parseInt(parts[1]);
                int width = Integer.parseInt(parts[2]);
                int height = Integer.parseInt(parts[3]);
                com.badlogic.gdx.graphics.g2d.u textureRegion = new com.badlogic.gdx.graphics.g2d.u(this.texture, x, y, width, height);
                frameList.put(frameName, textureRegion);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final com.badlogic.gdx.graphics.g2d.u getFrame(String frameName) {
        int index = this.frames.indexOfKey(frameName);
        if (index >= 0 && index < this.frames.size) {
            return (com.badlogic.gdx.graphics.g2d.u) this.frames.getValueAt(index);
        }
        return null;
    }

    public final void dispose() {
        this.frames.clear();
        this.frames = null;
    }
}
