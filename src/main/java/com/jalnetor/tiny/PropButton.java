package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.tiny.base.BaseScene;

/**
 * Pulsing prop icon on a frame, chosen by index into iconNames.
 */
public final class PropButton extends BaseScene {
	String frameName = "props_u.png";
	String[] iconNames = { "color_icon.png", "stop_icon.png", "bomb_icon.png", 
			"ioncon_icon.png", "super_icon.png" };
	Sprite frame = null;
	Sprite icon = null;
	int propIndex = -1;
	float baseScale = 0;
	boolean movingBack = false;
	
	/**
	 * idx must be 0 to 4, because it indexes iconNames directly.
	 */
	public PropButton(int idx, float x, float y) {
		propIndex = idx;
		frame = new Sprite(com.tiny.core.GameConfig.game.assets.get("button/" + frameName, Texture.class));
		frame.setScale(0.6f);
		// baseScale keeps the frame's getScaleX() value after scaling. It is the upper bound of the pulse.
		baseScale = frame.getScaleX();
		setSize(frame.getWidth(), frame.getHeight());
		setCenter(x, y);
		icon = new Sprite(com.tiny.core.GameConfig.game.assets.get("icon/" + iconNames[idx], Texture.class));
		icon.setScale(0.6f);
		icon.setCenter(x, y);
		frame.setCenter(x, y);
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public void render(com.badlogic.gdx.graphics.g2d.Batch batch, float delta) {
		if(null != frame) {
			// The frame follows the icon's direction but never flips it.
			if(!movingBack)
				frame.setScale(frame.getScaleX() - 0.005f, frame.getScaleY() - 0.005f);
			else 
				frame.setScale(frame.getScaleX() + 0.005f, frame.getScaleY() + 0.005f);
			frame.draw(batch);
		}
		if(null != icon) {
			if(!movingBack) {
				icon.setScale(icon.getScaleX() - 0.005f, icon.getScaleY() - 0.005f);
				// The icon alone flips movingBack, swinging between half of baseScale and baseScale by
				// 0.005 per frame. For example, a baseScale of 0.6 gives about 60 frames each way.
				if(icon.getScaleX() < baseScale / 2)
					movingBack = true;
			} else {
				icon.setScale(icon.getScaleX() + 0.005f, icon.getScaleY() + 0.005f);
				if(icon.getScaleX() > baseScale)
					movingBack = false;
			}
			icon.draw(batch);
		}
			
	}

	/**
	 * Touches are never consumed.
	 */
	@Override
	public boolean touchDown(Vector3 vec) {
		return false;
	}

	@Override
	public boolean touchDragged(Vector3 vec) {
		return false;
	}

	@Override
	public boolean touchUp(Vector3 vec) {
		return false;
	}
	
	public int getIndex() {
		return propIndex;
	}
}
