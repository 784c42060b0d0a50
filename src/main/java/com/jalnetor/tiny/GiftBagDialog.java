package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.tiny.ui.BaseScene;

/**
 * Gift bag popup sized from its background texture, with a confirm button and a close button.
 */
public final class GiftBagDialog extends BaseScene {

	Texture background = null;
	String title = null;
	BitmapFont titleFont = null;
	BitmapFont subtitleFont = null;
	public Button confirmButton = null;
	public Button closeButton = null;
	String footnote = "信息费由合作伙伴代为收取，收费成功后运营商会发送短信到\n您的收件箱。客服热线: 400-000-0000";
	String subtitle = null;
	float fontAlpha = 0;
	
	public GiftBagDialog() {
		background = (Texture) com.tiny.core.Global.app.assets.a("img/giftbag.png", Texture.class);
		c(background.i(), background.j());
		a(101, 420);
		
		subtitleFont = com.tiny.core.Global.app.bigFont;
		titleFont = com.tiny.core.Global.app.font;
		
		confirmButton = new Button("button/SignIn_up.png", 
				"button/SignIn_up.png", 
				"领    取", null, i(), 
				h() + 124, 198, 62);
		confirmButton.d(confirmButton.g() + 44, confirmButton.j() + 10);
		confirmButton.refresh();
		
		closeButton = new Button("icon/close.png", 
				"icon/close.png", null, null,
				g() + k() - 27, 
				h() + 420, 27, 29);
	}

	@Override
	public void dispose() {
	
	}

	@Override
	public void render(com.badlogic.gdx.graphics.g2d.b batch, float delta) {
		batch.a(background, g(), h());
		
		// The font scale is read first and restored afterwards, because titleFont is the app-wide
		// Global.app.font. A fontAlpha of 0 means highlight() was never called.
		if(null != title) {
			float scale = titleFont.b();
			if(0 != fontAlpha)
				titleFont.a(fontAlpha);
			titleFont.a(141f / 255f, 90f / 255f, 11f / 255f);
			titleFont.b(batch, title, g() + 54, h() + l() - 240);
			titleFont.a(scale);
		}
		if(null != subtitle)
			subtitleFont.b(batch, subtitle, i() - subtitle.length() * 70 / 2, h() + l() - 125);
		
		confirmButton.render(batch, delta);
		closeButton.render(batch, delta);
		
		// The footnote uses the shared font at half scale in the title colour, then restores the
		// previous scale.
		float scale = titleFont.b();
		titleFont.a(0.5f);
		titleFont.a(141f / 255f, 90f / 255f, 11f / 255f);
		titleFont.b(batch, footnote, g() + 54, confirmButton.h() - 20);
		titleFont.a(scale);
	}

	/**
	 * Both buttons see every touch, and the dialog never consumes it.
	 */
	@Override
	public boolean touchDown(Vector3 vec) {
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
	
	public void highlight() {
		fontAlpha = 0.7f;
	}
}
