/*
 * Holds a gun sprite with a current ball at the muzzle and a next ball behind it. aimAt turns the
 * sprite toward a point and moves both balls, while moveTo puts them back at rest around a new
 * center. The switch methods swap in a special current ball and may keep the plain one in
 * savedBall. applyColor restores that saved ball and moveTo drops it.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class BigGunCannon extends com.tiny.base.BaseScene{
    private Texture gunTexture;
    public com.badlogic.gdx.graphics.g2d.Sprite gunSprite;
	private Ball currentBall;
	public Ball nextBall;
	public Vector2 muzzle = null;
    private double angle = 0;
    private Ball savedBall = null;
	public BigGunCannon(String name,float x,float y){
        super.setName(name);
        gunTexture = com.tiny.core.GameConfig.game.assets.get("img/gun.png", Texture.class);
        gunSprite = new com.badlogic.gdx.graphics.g2d.Sprite(gunTexture);
    	gunSprite.setSize(gunTexture.getWidth(), gunTexture.getHeight());
    	gunSprite.setCenter(x, y);
        setSize(gunTexture.getWidth(), gunTexture.getHeight());
        setCenter(x,y);

		// MathUtils.random(n) returns 0 to n inclusive, so k runs from 1 to laneCount + 1 and
		// index 0 is never picked; with 3 lanes k is 1, 2, 3 or 4.
		int k = MathUtils.random(((Integer)com.tiny.core.GameConfig.game.levelData.laneCounts
					.get(com.tiny.core.GameConfig.levelIndex))) + 1;
		// In the first-level tutorial the colors are fixed: index 1 here and index 3 for the next
		// ball.
		if (com.tiny.core.GameConfig.levelIndex == 0 && com.tiny.core.GameConfig.teaching){
			k = 1;
		}
		currentBall = new Ball(getCenterX(), getCenterY() - getHeight() / 2,
				EmBallColor.values()[k]);

    	muzzle = new Vector2();
    	muzzle.x = currentBall.getCenterX();
    	muzzle.y = currentBall.getCenterY();

		k = MathUtils.random(((Integer)com.tiny.core.GameConfig.game.levelData.laneCounts
					.get(com.tiny.core.GameConfig.levelIndex))) + 1;
		if (com.tiny.core.GameConfig.levelIndex == 0 && com.tiny.core.GameConfig.teaching){
			k = 3;
		}
		// The offset is currentBall.getHeight() * 4/3, and the multiplication comes first. For example,
		// getHeight() = 48 gives 64.
		nextBall = new Ball(currentBall.getCenterX(), currentBall.getCenterY() + currentBall.getHeight() * 4/3,
				EmBallColor.values()[k]);

    }

    @Override
    public void render(com.badlogic.gdx.graphics.g2d.Batch batch, float dt) {
    	nextBall.render(batch, dt);
    	currentBall.render(batch, dt);
	    gunSprite.draw(batch);  
    }

	/**
	 * A saved plain color comes back without touching the next ball. Otherwise the queue advances:
	 * next's color moves to current and color becomes the new next.
	 */
	public void applyColor(EmBallColor color) {
		if (savedBall != null){
			currentBall.setColorValue(savedBall.getColorValue());
			savedBall = null;
		}else{
			currentBall.setColorValue(nextBall.getColorValue());
			nextBall.setColorValue(color.getValue());
		}
	}

    @Override
    public boolean touchDown(Vector3 v) {
    	return false;
    }

	public void setNextColor(EmBallColor color) {
		nextBall.setColorValue(color.getValue());
	}

    @Override
    public boolean touchUp(Vector3 v) {
        return false;
    }

    public void setCurrentColor(EmBallColor color) {
        currentBall.setColorValue(color.getValue());
    }

	@Override
	public boolean touchDragged(Vector3 v) {
        return false;
	}

    public void aimAt(float fX, float fY) {   
    	// Rotating by minus the current rotation brings it to 0, so rotate(f) below sets an
    	// absolute angle instead of adding to the last aim.
    	gunSprite.rotate(0 - gunSprite.getRotation());
    	float x = fX - getCenterX();
    	angle = MathUtils.atan2(fY - getCenterY(), x); 
    	float f = (float)(angle * 180 / Math.PI);
    	// Both branches give f = degrees + 90, so rotation 0 points down: a target straight below
    	// gives -90 degrees and f = 0, and one to the right gives f = 90.
    	if (f < 0){
    		f = 90 - (0 - f);
    	}else{
    		f = 90 + f;
    	}

    	gunSprite.rotate(f);
    	// Rotation + 90 is the aim angle + 180, so subtracting its cosine and sine places the
    	// muzzle 60 units from the center toward the target. At rotation 0 that is (centerX,
    	// centerY - 60).
    	muzzle.x = (float)(getCenterX() - 60 * Math.cos((gunSprite.getRotation()+90) * Math.PI / 180) );
    	muzzle.y = (float)(getCenterY() - 60 * Math.sin((gunSprite.getRotation()+90) * Math.PI / 180) );

    	currentBall.setCenter(muzzle.x, muzzle.y);

    	// Adding back the 60-unit muzzle offset puts nextBall back at getCenterX(), getCenterY().
    	nextBall.setCenter(
    			(float)(muzzle.x - -60*Math.cos((gunSprite.getRotation()+90) * Math.PI / 180)),
    			(float)(muzzle.y - -60*Math.sin((gunSprite.getRotation()+90) * Math.PI / 180)));
    }    
	
	public void moveTo(float x, float y) {
    	// Moving drops any saved ball and restores rotation 0 and the constructor's ball layout.
    	savedBall = null;
    	gunSprite.setCenter(x, y);
    	
        setCenter(x,y);
    	gunSprite.rotate(0 - gunSprite.getRotation());

		currentBall.setCenter(getCenterX(), getCenterY() - getHeight() / 2);
		nextBall.setCenter(currentBall.getCenterX(),
				currentBall.getCenterY() + currentBall.getHeight() * 4/3);
	}

	@Override
	public void dispose() {
		if (currentBall != null){
			currentBall.dispose();
			currentBall = null;
		}
		if (nextBall != null){
			nextBall.dispose();
			nextBall = null;
		}
		if (savedBall != null){
			savedBall.dispose();
			savedBall = null;
		}
	}

	public double getAngle() {
		return angle;
	}

	public Ball getCurrentBall() {
		return currentBall;
	}

	public void switchToColorBall() {
		// Only a plain ball is saved, so going from one special ball to another keeps the earlier
		// plain ball for applyColor to restore.
		if (EmBallColor.BLACK.getValue() != currentBall.getColorValue() &&
				EmBallColor.COLOR.getValue() != currentBall.getColorValue()){
			savedBall = currentBall;
		}
		currentBall = new Ball(currentBall.getCenterX(), currentBall.getCenterY(), 
				EmBallColor.COLOR, "colorball");
	}
	public void switchToBombBall() {
		if (EmBallColor.BLACK.getValue() != currentBall.getColorValue() &&
				EmBallColor.COLOR.getValue() != currentBall.getColorValue()){
			savedBall = currentBall;
		}
		currentBall = new Ball(currentBall.getCenterX(), currentBall.getCenterY(), 
				EmBallColor.BLACK, "bomb");
	}
	public void swapBalls() {
		// Only colors are exchanged; both balls keep their positions.
		int color = currentBall.getColorValue();
		currentBall.setColorValue(nextBall.getColorValue());
		nextBall.setColorValue(color);
	}
}
