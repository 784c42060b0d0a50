/*
 * Draws a fixed-position dialog panel from the img/giftbag.png texture, sized to that texture,
 * with a title, an optional subtitle, a confirm button, a close button and a small footnote. The
 * two buttons are public fields, and every touch event is passed to both of them and never
 * consumed.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.tiny.base.BaseScene;

public final class GiftBagDialog extends BaseScene {

	Texture background = null;
	String title = null;
	BitmapFont titleFont = null;
	BitmapFont subtitleFont = null;
	public Button confirmButton = null;
	public Button closeButton = null;
	String footnote = "信息费由合作伙伴代为收取，收费成功后运营商会发送短信到\n您的收件箱。客服热线: 400-000-0000";
	String subtitle = null;
	float titleScale = 0;
	
	public GiftBagDialog() {
		background = com.tiny.core.GameConfig.game.assets.get("img/giftbag.png", Texture.class);
		setSize(background.getWidth(), background.getHeight());
		setPosition(101, 420);
		
		subtitleFont = com.tiny.core.GameConfig.game.giftFont;
		titleFont = com.tiny.core.GameConfig.game.font;
		
		confirmButton = new Button("button/SignIn_up.png", 
				"button/SignIn_up.png", 
				"领    取", null, getCenterX(), 
				getY() + 124, 198, 62);
		confirmButton.setTextPosition(confirmButton.getX() + 44, confirmButton.getCenterY() + 10);
		confirmButton.setHighlightColor();
		
		// The close button sits flush with the panel's right edge, since its 27-pixel width is
		// subtracted from that edge.
		closeButton = new Button("icon/close.png", 
				"icon/close.png", null, null,
				getX() + getWidth() - 27, 
				getY() + 420, 27, 29);
	}

	@Override
	public void dispose() {
	
	}

	@Override
	public void render(com.badlogic.gdx.graphics.g2d.Batch batch, float delta) {
		batch.draw(background, getX(), getY());
		
		// The font scale is read first and restored afterwards, because titleFont is the app-wide
		// GameConfig.game.font. A titleScale of 0 means highlight() was never called.
		if(null != title) {
			float scale = titleFont.getScaleX();
			if(0 != titleScale)
				titleFont.getData().setScale(titleScale);
			titleFont.setColor(141f / 255f, 90f / 255f, 11f / 255f, 1f);
			titleFont.draw(batch, title, getX() + 54, getY() + getHeight() - 240);
			titleFont.getData().setScale(scale);
		}
		// Subtitle centring assumes 70 pixels per character, so a 4-character subtitle starts 140
		// pixels left of the centre.
		if(null != subtitle)
			subtitleFont.draw(batch, subtitle, getCenterX() - subtitle.length() * 70 / 2, getY() + getHeight() - 125);
		
		confirmButton.render(batch, delta);
		closeButton.render(batch, delta);
		
		// The footnote is drawn at half scale in the title colour, and the font's previous scale
		// is put back afterwards.
		float scale = titleFont.getScaleX();
		titleFont.getData().setScale(0.5f);
		titleFont.setColor(141f / 255f, 90f / 255f, 11f / 255f, 1f);
		titleFont.draw(batch, footnote, getX() + 54, confirmButton.getY() - 20);
		titleFont.getData().setScale(scale);
	}

	@Override
	public boolean touchDown(Vector3 vec) {
		// Both buttons see every touch, and false is returned whatever they do with it.
		confirmButton.touchDown(vec);
		closeButton.touchDown(vec);
		return false;
	}

	@Override
	public boolean touchDragged(Vector3 vec) {
		confirmButton.touchDragged(vec);
		closeButton.touchDragged(vec);
		return false;
	}

	@Override
	public boolean touchUp(Vector3 vec) {
		confirmButton.touchUp(vec);
		closeButton.touchUp(vec);
		return false;
	}
	
	public void setTitle(String text) {
		title = text;
	}
	
	public void setSubtitle(String text) {
		subtitle = text;
	}
	
	/**
	 * Sets titleScale so that each following render draws the title at 0.7 scale.
	 */
	public void highlight() {
		titleScale = 0.7f;
	}
}
