package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.tiny.base.BaseScene;
import com.tiny.core.GameConfig;

import java.util.ArrayList;

/**
 * fire rain animation, for bomb effect.
 */
public final class FireRainScene extends BaseScene {
    
    //effects
    private ParticleEffect rainEffect = null;
    private ParticleEffect rainDrop = null;
    private com.badlogic.gdx.graphics.g2d.ParticleEffectPool rainPool = null;
    private ArrayList<ParticleEffect> rainDrops = null;
    
    private ParticleEffect flameEffect = null;
    private ParticleEffect flameInstance = null;
    private com.badlogic.gdx.graphics.g2d.ParticleEffectPool flamePool = null;
    private ArrayList<ParticleEffect> flames = null;
    
    private int tickCount = 0;
    private Array<Vector2> dropPositions = null;
    private Array<Vector2> landingPoints = null;
    private float angle = 45;
    private long lastTickTime = 0l;
    private long startTime = 0l;
    private int spawnCounter = 0;
    private int landedDrops = 0; //drops at the front of rainDrops that have made their flame
    
    /**
     * constructor
     */
    public FireRainScene() {
        // Construction starts the 3000 ms spawn window and plays the bomb sound. SoundPlayer
        // leaves that sound looping until stopBomb or its own dispose runs.
        super();
        super.setName("firerain");
        
        dropPositions = new Array<Vector2>();
        landingPoints = new Array<Vector2>();
        
        rainEffect = new ParticleEffect();
        rainEffect.load(Gdx.files.internal("firerain.p"), Gdx.files.internal(""));
        rainPool = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(rainEffect, 16, Integer.MAX_VALUE);
        rainDrops = new ArrayList<ParticleEffect>();
        
        flameEffect = new ParticleEffect();
        flameEffect.load(Gdx.files.internal("flame.p"), Gdx.files.internal(""));
        flamePool = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(flameEffect, 16, Integer.MAX_VALUE);
        flames = new ArrayList<ParticleEffect>();
        
        dropPositions.clear();
        landingPoints.clear();
        
        //start the timer
        startTime = System.currentTimeMillis();
        
        //play bomb sound
        GameConfig.game.soundPlayer.playBomb();
    }
    
    /**
     * render the scene
     * @param batch in param
     * @param parentAlpha in param
     */
    @Override
    public final void render(Batch batch, float parentAlpha) {
        int i = 0;
        
        //current time
        long curTime = System.currentTimeMillis();
        
        //add rainfall for duration of 3 seconds
        if (curTime - startTime < 3000l) {
            // Only every 20th render call in the first 3000 ms spawns a drop, and spawnCounter
            // stops advancing after that window, so the spawn count follows the frame rate. At 60
            // frames per second that is three drops a second, about nine in total.
            if (spawnCounter % 20 == 0) {
                //make rain drop
                int sx = MathUtils.random(720);
                int sy = MathUtils.random(960);
                // landingPoints holds the random landing point and dropPositions the drop's
                // current, moving position. Each spawn appends one entry to landingPoints,
                // dropPositions and rainDrops, in that order.
                landingPoints.add(new Vector2(sx, sy));
                
                //go to outside of GL bounds on the fly if angle > 0
                while (sy < 1280) {
                    // Math.cos and Math.sin take radians, so an angle of 45 gives about 0.525 and
                    // 0.851. The int compound assignment truncates, so each step adds 52 to sx and
                    // 85 to sy until sy reaches 1280. The loop ends only while sin(angle) is
                    // positive.
                    sx += Math.cos(angle) * 100;
                    sy += Math.sin(angle) * 100;
                }
                
                dropPositions.add(new Vector2(sx, sy));
                
                rainDrop = rainPool.obtain();
                rainDrop.setPosition(sx, sy);
                rainDrops.add(rainDrop);
            }
            
            spawnCounter++;
        }
        
        //move rain drops and spawn flames where they land.
        for (i = 0; i < rainDrops.size(); i++) {
            //get the drop's position
            float sx = dropPositions.get(i).x;
            float sy = dropPositions.get(i).y;
            
            //stop movement after the end
            if (!(sx > landingPoints.get(i).x)
                    && !(sy > landingPoints.get(i).y)) {
                // A flame is added only when i equals the count of drops that made theirs. Flames
                // are therefore made in drop order, and a drop resting at its landing point adds
                // no second flame on later frames.
                if (i == landedDrops) {
                    //make flame
                    flameInstance = flamePool.obtain();
                    flameInstance.setPosition(sx, sy);
                    flames.add(flameInstance);
                    landedDrops++;
                }
            } else {
                // Each frame moves the drop back along the spawn direction by 30 units, about 15.8
                // in x and 25.5 in y, until both coordinates are at or below the landing point.
                sx = (float) (sx - Math.cos(angle) * 30);
                sy = (float) (sy - Math.sin(angle) * 30);
                
                dropPositions.get(i).set(sx, sy);
            }
            
            //set rain drop position
            rainDrops.get(i).setPosition(sx, sy);
            rainDrops.get(i).draw(
                    batch, Gdx.graphics.getDeltaTime());
        }
        
        //render flames
        for (i = 0; i < flames.size(); i++) {
            //draw
            flames.get(i).draw(
                    batch, Gdx.graphics.getDeltaTime());
        }
        
        //delete completed rainDrops
        for (i = 0; i < rainDrops.size(); i++) {
            //check completion
            if (rainDrops.get(i).isComplete()) {
                rainDrops.remove(i);
                dropPositions.removeIndex(i);
                landingPoints.removeIndex(i);
                if (i < landedDrops) {
                    landedDrops--;
                }
            }
        }
        
        //delete completed flames
        for (i = 0; i < flames.size(); i++) {
            //check completion
            if (flames.get(i).isComplete()) {
                flames.remove(i);
            }
        }
        
        //change tick
        if (curTime - lastTickTime > 100l) {
            // A tick is counted at most once per render call, and only after more than 100 ms.
            // lastTickTime starts at 0, so the first call always ticks, and 60 ticks take at least
            // six seconds.
            lastTickTime = curTime;
            tickCount++;
        }
    }
    
    /**
     * touch down event
     * @param touchPoint in param
     * @return status
     */
    @Override
    public final boolean touchDown(Vector3 touchPoint) {
        return false;
    }
    
    /**
     * touch up event
     * @param touchPoint in param
     * @return status
     */
    @Override
    public final boolean touchUp(Vector3 touchPoint) {
        return false;
    }
    
    /**
     * touch drag event
     * @param touchPoint in param
     * @return status
     */
    @Override
    public final boolean touchDragged(Vector3 touchPoint) {
        return false;
    }
    
    /**
     * dispose the content
     */
    @Override
    public final void dispose() {
        if (rainEffect != null) {
            rainEffect.dispose();
            rainEffect = null;
        }
        // rainDrop holds the last drop taken from rainPool. It is non-null only after at least one
        // spawn, so the pool is cleared only in that case.
        if (rainDrop != null) {
            rainDrop.dispose();
            rainDrop = null;
            if (rainPool != null) {
                rainPool.clear();
                rainPool = null;
            }
        }
        if (flameEffect != null) {
            flameEffect.dispose();
            flameEffect = null;
        }
        // flameInstance is non-null only after a flame was made, so flamePool is cleared only in
        // that case.
        if (flameInstance != null) {
            flameInstance.dispose();
            flameInstance = null;
            if (flamePool != null) {
                flamePool.clear();
                flamePool = null;
            }
        }
        
        if (rainDrops != null) {
            rainDrops.clear();
        }
        if (flames != null) {
            flames.clear();
        }
        dropPositions.clear();
        landingPoints.clear();
        
        rainDrops = null;
        flames = null;
        dropPositions = null;
        landingPoints = null;
    }
    
    /**
     * if the scene is finished
     * @return status
     */
    public final boolean isFinished() {
        //finished after 60 ticks
        return tickCount >= 60;
    }
}
