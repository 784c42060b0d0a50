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
	public BigGunCannon(String n,float x,float y){
        super.a(n);
        gunTexture = (Texture)com.tiny.common.Globals.game.assets.a("img/gun.png", Texture.class);
        gunSprite = new com.badlogic.gdx.graphics.g2d.Sprite(gunTexture);
    	gunSprite.a(gunTexture.i(), gunTexture.j());
    	gunSprite.c(x, y);
        c(gunTexture.i(), gunTexture.j());
        b(x,y);

		// One is added to the value, so index 0 of EmBallColor.values() is skipped whenever that
		// value is zero or more. The index must stay below values().length or the lookup throws
		// ArrayIndexOutOfBoundsException.
		int k = MathUtils.a(((Integer)com.tiny.common.Globals.game.levelData.colorCounts
					.a(com.tiny.common.Globals.level))) + 1;
		// In the level 0 tutorial the colors are fixed: index 1 for the current ball and index 3
		// for the next one.
		if (com.tiny.common.Globals.level == 0 && com.tiny.common.Globals.tutorial){
			k = 1;
		}
		currentBall = new Ball(i(), j() - l() / 2,
				EmBallColor.values()[k]);

    	// Until aimAt runs, the muzzle sits on the current ball's starting point.
    	muzzle = new Vector2();
    	muzzle.d = currentBall.i();
    	muzzle.e = currentBall.j();

		k = MathUtils.a(((Integer)com.tiny.common.Globals.game.levelData.colorCounts
					.a(com.tiny.common.Globals.level))) + 1;
		if (com.tiny.common.Globals.level == 0 && com.tiny.common.Globals.tutorial){
			k = 3;
		}
		// The offset is currentBall.l() * 4/3, and the multiplication comes first. For example,
		// l() = 48 gives 64.
		nextBall = new Ball(currentBall.i(), currentBall.j() + currentBall.l() * 4/3,
				EmBallColor.values()[k]);

    }

    @Override
    public void render(com.badlogic.gdx.graphics.g2d.b batch, float dt) {
    	// The gun sprite is drawn last, so it overlaps both balls.
    	nextBall.render(batch, dt);
    	currentBall.render(batch, dt);
	    gunSprite.a(batch);  
    }

	public void applyColor(EmBallColor color) {
		// A saved ball takes priority: its color goes back into currentBall, nextBall is left
		// alone and the color argument is ignored. Otherwise the queue advances and color becomes
		// the next ball.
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
    	gunSprite.d(0 - gunSprite.a());
    	float x = fX - i();
    	angle = MathUtils.a(fY - j(), x); 
    	float f = (float)(angle * 180 / Math.PI);
    	// Both branches give 90 + f. For example, -30 becomes 60 and 30 becomes 120.
    	if (f < 0){
    		f = 90 - (0 - f);
    	}else{
    		f = 90 + f;
    	}

    	gunSprite.d(f);
    	muzzle.d = (float)(i() - 60 * Math.cos((gunSprite.a()+90) * Math.PI / 180) );
    	muzzle.e = (float)(j() - 60 * Math.sin((gunSprite.a()+90) * Math.PI / 180) );

    	currentBall.b(muzzle.d, muzzle.e);

    	// Adding back the 60-unit muzzle offset puts nextBall back at i(), j().
    	nextBall.b(
    			(float)(muzzle.d - -60*Math.cos((gunSprite.a()+90) * Math.PI / 180)),
    			(float)(muzzle.e - -60*Math.sin((gunSprite.a()+90) * Math.PI / 180)));
    }    
	
	public void moveTo(float x, float y) {
    	// Dropping the saved ball makes the next applyColor take the advancing branch.
    	savedBall = null;
    	gunSprite.c(x, y);
    	
        b(x,y);
    	gunSprite.d(0 - gunSprite.a());

		currentBall.b(i(), j() - l() / 2);
		nextBall.b(currentBall.i(),
				currentBall.j() + currentBall.l() * 4/3);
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
		// Only a plain-colored ball is saved. Switching from one special ball to another keeps the
		// earlier saved ball.
		if (EmBallColor.BLACK.getValue() != currentBall.getColorValue() &&
				EmBallColor.COLOR.getValue() != currentBall.getColorValue()){
			savedBall = currentBall;
		}
		currentBall = new Ball(currentBall.i(), currentBall.j(), 
				EmBallColor.COLOR, "colorball");
	}
	public void switchToBombBall() {
		if (EmBallColor.BLACK.getValue() != currentBall.getColorValue() &&
				EmBallColor.COLOR.getValue() != currentBall.getColorValue()){
			savedBall = currentBall;
		}
		currentBall = new Ball(currentBall.i(), currentBall.j(), 
				EmBallColor.BLACK, "bomb");
	}
	public void swapBalls() {
		// Only the colors are exchanged. Both balls stay where they are.
		int color = currentBall.getColorValue();
		currentBall.setColorValue(nextBall.getColorValue());
		nextBall.setColorValue(color);
	}
}
