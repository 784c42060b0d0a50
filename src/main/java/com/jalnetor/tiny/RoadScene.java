package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.tiny.base.BaseScene;
import com.tiny.util.BackgroundLoader;
import com.tiny.core.GameConfig;

/**
 * render the road scene for the game
 */
public final class RoadScene extends BaseScene {
    
    //number of split points.
    private int segments = 2;
    
    //data
    private Texture background = null;
    private Texture overlay = null;
    Array<PathPoint> pathPoints = null;
    
    /**
     * constructor
     */
    public RoadScene() {
        super();
        super.setName("map");
        
        pathPoints = new Array<PathPoint>();
    }
    
    /**
     * render the scene
     * @param batch in param
     * @param parentAlpha in param
     */
    @Override
    public final void render(Batch batch, float parentAlpha) {
        //draw the images in the batch
        batch.draw(background, 0, 0);
        // The overlay is drawn after the background so it covers it. Both are drawn at the origin.
        // loadLevel must run before render so both textures are set.
        batch.draw(overlay, 0, 0);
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
     * @param vector in param
     * @return status
     */
    @Override
    public final boolean touchUp(Vector3 vector) {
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
        if (overlay != null) {
            overlay.dispose();
            overlay = null;
        }
        pathPoints.clear();
        pathPoints = null;
    }
    
    /**
     * load current level assets
     */
    public final void loadLevel() {
        String backgroundPath;
        // Level 0 uses the summer image, 1 to 9 spring, 10 to 18 summer, and 19 to 27 autumn.
        // Anything above 27, and any negative index, uses winter.
        if (GameConfig.levelIndex <= 9
                && GameConfig.levelIndex == 0) {
            backgroundPath = "img/summerBgk.jpg";
        } else if (GameConfig.levelIndex <= 9
                && GameConfig.levelIndex > 0) {
            backgroundPath = "img/springBgk.jpg";
        } else if (GameConfig.levelIndex <= 18
                && GameConfig.levelIndex > 9) {
            backgroundPath = "img/summerBgk.jpg";
        } else if (GameConfig.levelIndex <= 27
                && GameConfig.levelIndex > 18) {
            backgroundPath = "img/autumnBgk.jpg";
        } else {
            backgroundPath = "img/winterBgk.jpg";
        }
        background = GameConfig.game.assets.get(
                backgroundPath, Texture.class);
        
        // Only the overlay made by BackgroundLoader is disposed before reloading. The background
        // is taken from GameConfig.game.assets.
        if (overlay != null) {
            //dispose for next load since they are variable colors
            overlay.dispose();
        }
        
        // levelIndex must be a valid index into both tilePaths and routes.
        overlay = BackgroundLoader.load((String)GameConfig.game.levelData
                .tilePaths.get(GameConfig.levelIndex));
        
        Array routePoints = 
            (Array)GameConfig.game.levelData
                    .routes.get(GameConfig.levelIndex);
        
        //clear the list of point to prevent concatenating
        pathPoints.clear();
        
        //split the spline into points in range
        for (int i = 0; i < routePoints.size - 2; i++) {
            //build the points for each segment
            //1st
            PathPoint first = null;
            // Route point i+1 is the control point, with the midpoints on either side as ends. The
            // exceptions are that the first end is route point 0 and the last end is the final
            // route point. With 4 route points, i runs 0 and 1, giving (p0, p1, mid(p1,p2)) and
            // then (mid(p1,p2), p2, p3). With fewer than 3 points no span is built and pathPoints
            // stays empty.
            if (i == 0) {
                //build the first point from start of data
                first = new PathPoint(
                        ((PathPoint)routePoints.get(0)).x,
                        ((PathPoint)routePoints.get(0)).y,
                        0.0);
            } else {
                //build from the middle of this and the next point
                first = new PathPoint(
                        (((PathPoint)routePoints.get(i)).x
                                + ((PathPoint)routePoints.get(
                                        i + 1)).x) / 2,
                        (((PathPoint)routePoints.get(i)).y
                                        + ((PathPoint)routePoints.get(
                                                i + 1)).y) / 2,
                        0.0);
            }
            //2
            PathPoint second = new PathPoint(
                    ((PathPoint)routePoints.get(i + 1)).x, 
                    ((PathPoint)routePoints.get(
                            i + 1)).y, 0.0);
            //3
            PathPoint third = null;
            if (i <= routePoints.size - 4) {
                //3th point is the middle of the next
                //and the next to next point
                third = new PathPoint(
                        (((PathPoint)routePoints.get(i + 1)).x
                                + ((PathPoint)routePoints.get(i + 2)).x) / 2,
                        (((PathPoint)routePoints.get(i + 1)).y
                                        + ((PathPoint)routePoints.get(
                                                i + 2)).y) / 2,
                        0.0);
            } else {
                //at the end, 3th point is the next to next point itself
                third = new PathPoint(
                        ((PathPoint)routePoints.get(i + 2)).x,
                        ((PathPoint)routePoints.get(i + 2)).y,
                        0.0);
            }
            
            //build the segments
            int segmentCnt = SplineUtil.buildSegments(
                    first, second, third, segments);
            
            //query each segment
            for (int j = 1; j <= segmentCnt; j++) {
                // j runs from 1 up to the count returned by buildSegments in this same iteration.
                pathPoints.add(SplineUtil.pointAt(j));
            }
        }
    }
}
