/*
 * Lays out a panel of background, optional icon, title and body text, and an optional inner
 * button, computing every position once in the constructor from the layout type. render draws them
 * in that order, using the shared game font at scale 1 for the title and 0.5 for the body. Touch
 * down and up go to the inner button, and shiftY moves the panel and all stored positions
 * together.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class InfoPanel extends com.tiny.base.BaseScene{
	private int padding = 10;
	private Texture backgroundTexture = null;
	private Texture iconTexture = null;
	private String titleText = null;
	private String bodyText = null;
	private Button innerButton = null;
	
	private Vector2 iconPos = null;
	private Vector2 titlePos = null;
	private Vector2 bodyPos = null;
	private BitmapFont font = null;
	
	//0:居左，icon在最左侧，title和文字在其注视偏右
	//1:icon位于按钮左侧，title靠左，其下为文字
	public InfoPanel(String backgroundPath, String iconPath, 
			String title, String text, String buttonPath, 
			String buttonPressedPath, String buttonText, String buttonIconPath, 
			float x, float y, float w, float h, int type, int buttonTextAlignment) {
		
        setSize(w,h);
        // y is taken as the top edge: with y = 500 and h = 100 the panel spans 400 to 500.
        setPosition(x, y-h);
                
        this.iconPos = new Vector2();

        iconPos.x = getX() + padding;
    	iconPos.y = getCenterY() - padding;
    	if (null != backgroundPath){
    		backgroundTexture = com.tiny.core.GameConfig.game.assets.get(backgroundPath, Texture.class);
    	}
    	if (null != iconPath){
        	iconTexture = com.tiny.core.GameConfig.game.assets.get(iconPath, Texture.class);
    	}
    	// The font and the text positions exist only when a text is given. The body is placed
    	// below the title's place, so titlePos exists with either text; bodyPos needs the body.
    	if (null != title || null != text){
    		font = com.tiny.core.GameConfig.game.font;
    		this.titlePos = new Vector2();
    		if (null != title){
            	titleText = title;
    		}
    		if (null != text){
        		bodyText = text;
    			this.bodyPos = new Vector2();
    		}
    	}
    	// The button exists only when both its normal and pressed image paths are given.
    	if (null != buttonPath && null != buttonPressedPath){
    		innerButton = new Button(buttonPath, buttonPressedPath, 
    				buttonText, buttonIconPath, 
    				getX()+getWidth()-100, getCenterY(), 122, 63);
    		innerButton.alignText(buttonTextAlignment);
    		innerButton.alignIcon(1);
    		innerButton.fontScale = 0.6f;
            innerButton.clickSound = false;
    	}
    	
    	// Type 0 with any text needs an icon texture, because the title's position is measured from
    	// it. Type 1 with an icon needs the inner button. Any other type leaves titlePos and
    	// bodyPos at (0, 0).
    	switch(type){
    	case 0:
        	if (iconTexture != null){
        		iconPos.x = getX() + padding;
            	iconPos.y = getCenterY() - iconTexture.getHeight()/2;
        	}
        	if (titlePos != null){
        		// The title starts one padding right of the icon: with x = 0 and a 64-wide icon,
        		// 10 + 64 + 10 = 84. With getY() = 400 and h = 100 its y is 400 + 100 - 25 + 5 =
        		// 480, and the body sits a third of the height lower.
        		titlePos.x = iconPos.x + iconTexture.getWidth() + padding;
            	titlePos.y = getY() + getHeight() - getHeight()/4 + 5;
        	}
        	if(bodyText != null){
        		bodyPos.x = titlePos.x;
        		bodyPos.y = titlePos.y - getHeight()/3 + 0;
        	}
        	break;
    	case 1:
        	if (iconTexture != null){
        		// The icon sits one padding left of the inner button, so its x follows the
        		// button's position.
        		iconPos.x = innerButton.getX()-padding-iconTexture.getWidth();
            	iconPos.y = getCenterY() - getHeight()/4;
        	}
        	if (titlePos != null){
        		titlePos.x = getX()+padding + 20;
            	titlePos.y = getY() + getHeight() - getHeight()/4;
        	}
        	if(bodyText != null){
        		bodyPos.x = titlePos.x;
        		bodyPos.y = titlePos.y - getHeight()/3;
        	}
        	break;
    	}
	}

	@Override
	public void render(com.badlogic.gdx.graphics.g2d.Batch batch, float dt) {
		if (backgroundTexture != null){
			// The background is centered vertically: with h = 100 and an 80-high texture it is
			// drawn at getY() + 10.
			batch.draw(backgroundTexture, getX(), getY() + (getHeight()-backgroundTexture.getHeight())/2);
		}
		if(iconTexture != null){
			batch.draw(iconTexture, iconPos.x, iconPos.y);
		}
		if (titleText != null){
	    	// The font is the shared GameConfig.game.font, so the value read by getScaleX() is put
	    	// back after drawing.
	    	float f = font.getScaleX();
	    	font.getData().setScale(1);
	    	// Title and body share one brown color.
	    	font.setColor(141/255.0f, 90/255.0f, 11/255.0f, 1f);	    	
	    	font.draw(batch, titleText, titlePos.x, titlePos.y);
	    	font.getData().setScale(f);
		}
		if (bodyText != null){
	    	float f = font.getScaleX();
	    	font.getData().setScale(0.5f);
	    	font.setColor(141/255.0f, 90/255.0f, 11/255.0f, 1f);	    	
	    	font.draw(batch, bodyText, bodyPos.x, bodyPos.y);
	    	font.getData().setScale(f);
		}
		if (innerButton != null){
			innerButton.render(batch, dt);
		}
	}

	/**
	 * The textures come from GameConfig.game.assets and are not constructed here.
	 */
	@Override
	public void dispose() {
		
	}

	@Override
	public boolean touchDown(Vector3 v) {
		// The event is forwarded to the button but false is returned, so the panel never consumes
		// it.
		innerButton.touchDown(v);
		return false;
	}

	/**
	 * Only the text changes; the title keeps the position set in the constructor.
	 */
	public void setTitle(String string) {
		titleText = string;
	}

	@Override
	public boolean touchUp(Vector3 v) {
		innerButton.touchUp(v);
		return false;
	}

	@Override
	public boolean touchDragged(Vector3 v) {
		return false;
	}

	public void shiftY(float dy) {
		setY(getY() + dy);
		
		// Positions are stored as absolute coordinates rather than derived in render, so each one
		// has to move along with setY.
		iconPos.y += dy;
		titlePos.y += dy;
		bodyPos.y += dy;
		
		innerButton.shift(dy);
	}

	public Button getInnerButton() {
		return innerButton;
	}

}
