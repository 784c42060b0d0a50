/*
 * Parses a plist XML file into named texture regions, all cut from one texture that the shared
 * asset manager must already hold under "effect/<name>.png". The constructor does all parsing at
 * once, getFrame looks a region up by its key, and dispose empties the map, so getFrame must not
 * be called after dispose.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.tiny.core.GameConfig;

import com.badlogic.gdx.utils.SerializationException;

/**
 * Sprite atlas with plist file reader
 */
public final class PlistAtlas {
    private ArrayMap<String, TextureRegion> frames = null;
    private Texture texture = null;

    public PlistAtlas(String name) {
        loadPlist(name);
    }

    private void loadPlist(String name) {
        XmlReader plistReader = new XmlReader();
        try {
            // If the XML can't be parsed, the exception is printed and frames stays null.
            Element plistRoot = plistReader.parse(Gdx.files.internal(name + ".plist"));
            Element metadata = plistRoot.getChildByName("dict");
            // The first dict of the root's first dict holds the frames as alternating children: a
            // key element with the frame name, then a dict describing it.
            Element framesData = metadata.getChildByName("dict");
            // Each frame uses two children, so half the child count is the number of frames.
            this.frames = new ArrayMap<String, TextureRegion>(framesData.getChildCount() / 2);

            String texturePath = "effect/" + name + ".png";
            // AssetManager.get throws if the texture has not finished loading, so an atlas can
            // only be built after the asset queue is done.
            this.texture = GameConfig.game.assets.get(texturePath, Texture.class);

            for (int i = 0; i < framesData.getChildCount(); i += 2) {
                String frameName = framesData.getChild(i).getText();
                // The value dict's first string child holds the rectangle, such as
                // "{{2,4},{32,16}}".
                String frameInfo = framesData.getChild(i + 1).getChildByName("string").getText();
                frameInfo = frameInfo.replace("{", "").replace("}", "");
                // With the braces stripped, that example becomes "2,4,32,16", which gives x=2,
                // y=4, width=32 and height=16; any parts after the fourth are ignored.
                String[] parts = frameInfo.split(",");
                int x = Integer.parseInt(parts[0]);
                int y = Integer.parseInt(parts[1]);
                int width = Integer.parseInt(parts[2]);
                int height = Integer.parseInt(parts[3]);
                TextureRegion textureRegion = new TextureRegion(this.texture, x, y, width, height);
                // A repeated frame name replaces the earlier region under the same key.
                this.frames.put(frameName, textureRegion);
            }
        } catch (SerializationException e) {
            e.printStackTrace();
        }
    }

    public final TextureRegion getFrame(String frameName) {
        // indexOfKey returns -1 for an unknown name, which leads to the null return.
        int index = this.frames.indexOfKey(frameName);
        if (index >= 0 && index < this.frames.size) {
            return this.frames.getValueAt(index);
        }
        return null;
    }

    public final void dispose() {
        // Only the region map is released; the texture stays with the asset manager it came from.
        this.frames.clear();
        this.frames = null;
    }
}
