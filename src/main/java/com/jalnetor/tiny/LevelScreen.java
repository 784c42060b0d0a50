package com.jalnetor.tiny;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.tiny.base.BaseScene;
import com.tiny.base.BaseScreen;
import com.tiny.core.GameConfig;

import java.util.Arrays;

/**
 * The play screen: the level's chain of balls crawls along its track to the end, the gun shoots
 * balls into it, and three or more of one colour vanish. The six tasks on timer move the
 * chain; this screen holds the chain and the helpers they call, the shots, the props and the
 * popups.
 */
public final class LevelScreen extends BaseScreen {
    /** path points between the centres of two touching balls: a ball is 48 units, a point 2 */
    static final int ballSpacing = 24;

    // moveInterval is this divided by the level's speed scale: 0.1 s a run on level 0
    private static final float CRAWL = 0.025f;
    // a shot flies this many units a second, and this many more for each gun upgrade
    private static final float SHOT_SPEED = 900;
    private static final float SHOT_SPEED_STEP = 150;
    // the flying balls are moved this often, in steps of this many units
    private static final float SHOT_INTERVAL = 0.02f;
    private static final float SHOT_STEP = 8;
    // a retreat runs one path point this often
    private static final float BACKWARD_INTERVAL = 0.01f;
    private static final long BLAST_MILLIS = 300;
    private static final long LINE_MILLIS = 500;
    private static final float LINE_LENGTH = 1500;

    // the popups' pay ids and prices; popupReward's id is 13 + failCount
    private static final int[] PAY_IDS = { 18, 10, 12, 14, 17 };
    private static final int[] PRICES = { 1000, 1000, 400, 200, 200 };

    // balls of each colour in the chain
    private static final int[] colorCounts = new int[EmBallColor.values().length];

    // the chain
    final BallList balls = new BallList();
    final RoadScene track = new RoadScene();
    final PathSystem pathSystem = new PathSystem(balls, track);
    final Array<Ball> flyingBalls = new Array<Ball>();
    final Array<Ball> pendingChecks = new Array<Ball>();
    final Array<Ball> removedBalls = new Array<Ball>();
    private final Array<Vector2> flyingDirections = new Array<Vector2>();
    private final Group ballGroup = new Group();

    // the tasks
    final Timer timer = new Timer();
    final SpeedUpTask speedUpTask = new SpeedUpTask(this);
    final ForwardMoveTask forwardMoveTask = new ForwardMoveTask(this);
    final BackwardMoveTask backwardMoveTask = new BackwardMoveTask(this);
    final ClearBackTask clearBackTask = new ClearBackTask(this);
    final ExplodeTask explodeTask = new ExplodeTask(this);
    final LevelAdvanceTask levelAdvanceTask = new LevelAdvanceTask(this);
    float moveInterval = 0.1f;

    // the state of the tasks
    Status state = Status.NULL;
    boolean paused = false;
    int lastDecayIndex = -1;
    int lastGroupIndex = -1;
    long transitionTime = 0;
    int comboCount = 1;
    int remainingBalls = 0;
    /** how long a group waits after a retreat before it joins the balls behind, by difficulty */
    final int[] clearBackDelays = { 500, 400, 300 };
    boolean timeStopped = false;
    boolean levelActive = false;
    boolean levelEnding = false;
    /** set by a paid answer: the level ends as passed, with GameConfig.rewardAmount as score */
    public boolean fastMode = false;
    public boolean levelCleared = false;

    // the effects of the props, and the tutorial's hand
    FireRainScene fireRain = null;
    Flash blastFlash = null;
    Flash lineFlash = null;
    Guide aimHelper = null;

    public GiftBagDialog popupLimited = null;
    public GiftBagDialog popupItems = null;
    public GiftBagDialog popupBigGift = null;
    public GiftBagDialog popupReward = null;
    public GiftBagDialog popupRestore = null;
    private GiftBagDialog[] popups = null;
    private int rewardPayId = 14;

    private BigGunCannon gun = null;
    private final PropButton[] props = new PropButton[5];
    private Button pauseButton = null;
    private final GameTimer gameTimer = new GameTimer();
    private Texture endPoint = null;
    private PlistAtlas flashAtlas = null;
    private PlistAtlas lineAtlas = null;
    // the group that moves back after a removal, and how many points it still goes
    private Ball retreatBall = null;
    private int retreatLeft = 0;
    private int checkStartCount = 0;

    /**
     * A short animation of the four frames "0" to "3" of an atlas: the bomb ball's blast
     * (blastFlash) and the ioncon line (lineFlash).
     */
    static final class Flash extends BaseScene {
        private static final int FRAMES = 4;
        private final PlistAtlas atlas;
        private final long startTime;
        private final long duration;

        Flash(PlistAtlas atlas, long duration) {
            this.atlas = atlas;
            this.duration = duration;
            startTime = System.currentTimeMillis();
        }

        boolean isDone() {
            return System.currentTimeMillis() - startTime >= duration;
        }

        @Override
        public void render(Batch batch, float delta) {
            long elapsed = System.currentTimeMillis() - startTime;
            int frame = (int) Math.min(FRAMES - 1, elapsed * FRAMES / duration);
            batch.draw(atlas.getFrame(String.valueOf(frame)), getX(), getY(), getOriginX(), getOriginY(),
                    getWidth(), getHeight(), 1, 1, getRotation());
        }

        @Override
        public boolean touchDown(Vector3 touchPoint) {
            return false;
        }

        @Override
        public boolean touchUp(Vector3 touchPoint) {
            return false;
        }

        @Override
        public boolean touchDragged(Vector3 touchPoint) {
            return false;
        }

        @Override
        public void dispose() {
        }
    }

    public LevelScreen() {
        endPoint = GameConfig.game.assets.get("img/endPoint.png", Texture.class);
        flashAtlas = new PlistAtlas("star");
        lineAtlas = new PlistAtlas("thunder");

        ballGroup.setTransform(false);
        addActor(track);
        addActor(ballGroup);

        for (int i = 0; i < props.length; i++) {
            props[i] = new PropButton(i, 120 + i * 120, 70);
            addActor(props[i]);
        }
        pauseButton = new Button("button/playpuase_up.png", "button/playpuase_up.png",
                null, null, 60, 1220, 80, 80);
        addActor(pauseButton);

        popupLimited = popup("限时抢购", "最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
        popupItems = popup("道具畅玩礼包", "您将获得5大道具魔幻彩球、\n时间停止、超级炸弹、疯狂\n喷色、地狱烈焰各5个。\n收取10.0元信息费。");
        popupBigGift = popup("超值礼包", "可获得金币50个、魔幻彩球、\n时间停止、超级炸弹、疯狂喷\n色、地狱烈焰各2个。收取\n4.0元信息费。");
        popupReward = popup("一键过关", "这关有点难？直接通过本关，\n得到三星评价。收取2.0元\n信息费。");
        popupRestore = popup("一键过关", "球马上就要进洞了！直接通\n过本关，得到三星评价。收\n取2.0元信息费。");
        popups = new GiftBagDialog[] { popupLimited, popupItems, popupBigGift, popupReward, popupRestore };
    }

    private static GiftBagDialog popup(String subtitle, String title) {
        GiftBagDialog dialog = new GiftBagDialog();
        dialog.setSubtitle(subtitle);
        dialog.setTitle(title);
        dialog.setVisible(false);
        return dialog;
    }

    /**
     * Lays out the level of GameConfig.levelIndex: its track, the gun at its start point and its
     * chain of balls waiting at the start of the path. Nothing moves until startLevel.
     */
    public void resetLevel() {
        timer.clear();
        gameTimer.reset();
        if (fireRain != null) {
            fireRain.remove();
            fireRain.dispose();
            fireRain = null;
        }
        if (blastFlash != null) {
            blastFlash.remove();
            blastFlash = null;
        }
        if (lineFlash != null) {
            lineFlash.remove();
            lineFlash = null;
        }
        balls.clear();
        flyingBalls.clear();
        flyingDirections.clear();
        pendingChecks.clear();
        removedBalls.clear();
        ballGroup.clearChildren();
        Arrays.fill(colorCounts, 0);
        for (int i = 0; i < popups.length; i++) {
            popups[i].setVisible(false);
        }

        state = Status.NULL;
        paused = false;
        lastDecayIndex = -1;
        lastGroupIndex = -1;
        transitionTime = 0;
        comboCount = 1;
        timeStopped = false;
        levelActive = false;
        levelEnding = false;
        fastMode = false;
        levelCleared = false;
        retreatBall = null;
        retreatLeft = 0;
        GameConfig.score = 0;

        TrackLayout layout = GameConfig.game.levelData;
        int level = GameConfig.levelIndex;
        moveInterval = CRAWL / (Float) layout.scales.get(level);
        track.loadLevel();

        if (gun != null) {
            gun.remove();
            gun.dispose();
        }
        Vector2 start = (Vector2) layout.startPoints.get(level);
        gun = new BigGunCannon("gun", start.x, start.y);
        getRoot().addActorAfter(ballGroup, gun);

        // the chain, coloured as the gun deals
        int count = (Integer) layout.sizes.get(level);
        int lanes = (Integer) layout.laneCounts.get(level);
        PathPoint first = point(0);
        for (int k = 0; k < count; k++) {
            EmBallColor color = EmBallColor.values()[MathUtils.random(lanes) + 1];
            Ball ball = new Ball(first.x, first.y, color);
            balls.add(ball);
            ballGroup.addActor(ball);
        }
        remainingBalls = count;

        // the tutorial: the hand points at the fourth ball, which with the third matches the
        // gun's first ball; a shot at the hand meets the third ball first and goes in front of it
        boolean tutorial = 0 == level && GameConfig.teaching;
        if (tutorial && count > 4) {
            balls.get(2).setColorValue(EmBallColor.RED.getValue());
            balls.get(3).setColorValue(EmBallColor.RED.getValue());
        }
        for (int k = 0; k < count; k++) {
            countColor(EmBallColor.values()[balls.get(k).getColorValue()], true);
        }
        if (tutorial) {
            if (aimHelper == null) {
                aimHelper = new Guide();
                addActor(aimHelper);
            }
            aimHelper.reset();
        } else if (aimHelper != null) {
            aimHelper.remove();
            aimHelper = null;
        }
    }

    /**
     * Starts the chain running in, and shows the popup the start of the level calls for.
     */
    public void startLevel() {
        levelActive = true;
        timer.scheduleTask(speedUpTask, moveInterval, moveInterval);

        if (GameConfig.failLevel == GameConfig.levelIndex && GameConfig.failCount >= 1
                && GameConfig.failCount <= 3) {
            // a level failed before offers to pass it
            rewardPayId = 13 + GameConfig.failCount;
            popupReward.setVisible(true);
        } else if (0 == GameConfig.bigGift && aimHelper == null) {
            popupBigGift.setVisible(true);
        }
    }

    /**
     * @return true when the level was passed
     */
    public boolean getResult() {
        return levelCleared;
    }

    /**
     * @return the index of the popup that shows (0 limited, 1 items, 2 big gift, 3 reward,
     *         4 restore), or -1
     */
    int getActivePopupIndex() {
        for (int i = 0; i < popups.length; i++) {
            if (popups[i].isVisible()) {
                return i;
            }
        }
        return -1;
    }

    Group getBallGroup() {
        return ballGroup;
    }

    /**
     * Counts a ball of the colour into the chain (add), or out of it.
     */
    static void countColor(EmBallColor color, boolean add) {
        colorCounts[color.getValue()] += add ? 1 : -1;
    }

    // ---- the chain, for the tasks

    /**
     * @return the first index of the touching balls that index belongs to
     */
    int findGroupStart(int index) {
        int k = index;
        while (k > 0 && touching(k - 1)) {
            k--;
        }
        return k;
    }

    /**
     * @return the last index of the touching balls that index belongs to
     */
    int findGroupEnd(int index) {
        int k = index;
        while (k >= 0 && k < balls.size() - 1 && touching(k)) {
            k++;
        }
        return k;
    }

    // whether ball k touches the ball behind it
    private boolean touching(int k) {
        return balls.get(k).getPathIndex() - balls.get(k + 1).getPathIndex() <= ballSpacing;
    }

    void setStatusRange(int from, int to, Status status) {
        for (int k = Math.max(from, 0); k <= to && k < balls.size(); k++) {
            balls.get(k).setStatus(status);
        }
    }

    /**
     * Sets the balls from end - 1 up to start one spacing ahead of the ball behind each, and goes
     * on past start while a ball would overlap the one behind it.
     */
    void reorderBalls(int start, int end) {
        int last = track.pathPoints.size - 1;
        for (int k = Math.min(end, balls.size() - 1) - 1; k >= 0; k--) {
            int index = balls.get(k + 1).getPathIndex() + ballSpacing;
            if (k < start && balls.get(k).getPathIndex() >= index) {
                break;
            }
            place(balls.get(k), Math.min(index, last));
        }
    }

    /**
     * Sets the balls behind start, to the tail, one spacing behind the ball ahead of each.
     */
    void shiftBallsDown(int start) {
        for (int k = Math.max(start, 0) + 1; k < balls.size(); k++) {
            place(balls.get(k), Math.max(balls.get(k - 1).getPathIndex() - ballSpacing, 0));
        }
    }

    private void place(Ball ball, int index) {
        PathPoint point = point(index);
        ball.setPathIndex(index);
        ball.setCenter(point.x, point.y);
    }

    private PathPoint point(int index) {
        return track.pathPoints.get(index);
    }

    /**
     * Where a retreating ball (front) meets the ball behind it (rear): three or more of one colour
     * across the contact are removed as a combo.
     * @return the index of the first ball behind the removed ones, or -1 when nothing goes
     */
    int tryEliminate(int rear, int front) {
        if (balls.get(front).getColorValue() != balls.get(rear).getColorValue()) {
            return -1;
        }
        // the two touch, so the group around front holds rear too
        int before = balls.size();
        int start = removeGroup(front);
        if (-1 == start) {
            return -1;
        }
        int count = before - balls.size();
        comboCount++;
        if (count > 3) {
            GameConfig.score += count * (count + comboCount * 10);
        } else {
            GameConfig.score += count * comboCount * 10;
        }
        GameConfig.game.soundPlayer.playDepth(comboCount > 3 ? 2 : 1);
        return start;
    }

    // the first and last index of the touching balls of index's colour around it
    private int sameColorStart(int index) {
        int color = balls.get(index).getColorValue();
        int k = index;
        while (k > 0 && balls.get(k - 1).getColorValue() == color && touching(k - 1)) {
            k--;
        }
        return k;
    }

    private int sameColorEnd(int index) {
        int color = balls.get(index).getColorValue();
        int k = index;
        while (k < balls.size() - 1 && balls.get(k + 1).getColorValue() == color && touching(k)) {
            k++;
        }
        return k;
    }

    private void removeBall(int index) {
        Ball ball = balls.get(index);
        ball.onRemoved();
        countColor(EmBallColor.values()[ball.getColorValue()], false);
        removedBalls.add(ball);
        ballGroup.removeActor(ball);
        balls.remove(index);
        remainingBalls--;
    }

    /**
     * Takes the next shot ball to check off pendingChecks.
     * @return its index in the chain, or -1 when none is left in it
     */
    int findCheckIndex() {
        checkStartCount = remainingBalls;
        while (pendingChecks.size > 0) {
            int index = balls.indexOf(pendingChecks.removeIndex(0));
            if (index >= 0) {
                return index;
            }
        }
        return -1;
    }

    /**
     * The shot ball at lastGroupIndex takes the status of the balls it was shot between. As the
     * tail it stays INSERT rather than STATIC, until the tail pushes on (act).
     */
    void updateGroup() {
        int k = lastGroupIndex;
        Status status = Status.STATIC;
        if (k < balls.size() - 1 && touching(k)) {
            status = balls.get(k + 1).getStatus();
        } else if (k > 0 && touching(k - 1)) {
            status = balls.get(k - 1).getStatus();
        }
        if (k == balls.size() - 1 && Status.STATIC == status) {
            status = Status.INSERT;
        }
        balls.get(k).setStatus(status);
    }

    /**
     * Removes the touching balls of index's colour around it when there are three or more.
     * @return the index of the first ball behind the removed ones, or -1 when nothing goes
     */
    int removeGroup(int index) {
        int start = sameColorStart(index);
        int end = sameColorEnd(index);
        if (end - start + 1 < 3) {
            return -1;
        }
        for (int k = end; k >= start; k--) {
            removeBall(k);
        }
        return start;
    }

    /**
     * At the gap in front of lastGroupIndex: when its two ends match, the balls in front are
     * pulled back to the ball behind; otherwise, after a removal, they stop and move back by the
     * distance of the backward upgrade.
     */
    void retreatBalls() {
        int k = lastGroupIndex;
        if (k <= 0 || k >= balls.size() || touching(k - 1)) {
            return;
        }
        if (balls.get(k - 1).getColorValue() == balls.get(k).getColorValue()) {
            setStatusRange(findGroupStart(k - 1), k - 1, Status.BACKWARD);
            lastDecayIndex = k - 1;
            if (!backwardMoveTask.isScheduled()) {
                timer.scheduleTask(backwardMoveTask, BACKWARD_INTERVAL, BACKWARD_INTERVAL);
            }
        } else if (remainingBalls < checkStartCount) {
            setStatusRange(findGroupStart(k - 1), k - 1, Status.STATIC);
            retreatBall = balls.get(k - 1);
            retreatLeft = GameConfig.backwardLevel * ballSpacing / 2;
        }
    }

    // ---- the shots, for LevelAdvanceTask

    /**
     * Moves the flying balls on, each up to where it meets the chain; a ball that leaves the
     * world is dropped.
     */
    void updateFlyingBalls() {
        float distance = (SHOT_SPEED + GameConfig.gunLevel * SHOT_SPEED_STEP) * SHOT_INTERVAL;
        for (int i = flyingBalls.size - 1; i >= 0; i--) {
            Ball ball = flyingBalls.get(i);
            Vector2 direction = flyingDirections.get(i);
            // short steps, so that a fast ball cannot pass through the chain
            for (float moved = 0; moved < distance && findHit(ball) < 0; moved += SHOT_STEP) {
                ball.setCenter(ball.getCenterX() + direction.x * SHOT_STEP,
                        ball.getCenterY() + direction.y * SHOT_STEP);
            }
            if (ball.getCenterX() < -Ball.SIZE || ball.getCenterX() > 720 + Ball.SIZE
                    || ball.getCenterY() < -Ball.SIZE || ball.getCenterY() > 1280 + Ball.SIZE) {
                ballGroup.removeActor(ball);
                flyingBalls.removeIndex(i);
                flyingDirections.removeIndex(i);
            }
        }
    }

    /**
     * Inserts each flying ball that meets the chain into it, to be checked by ExplodeTask.
     */
    void attachFlyingBall() {
        for (int i = flyingBalls.size - 1; i >= 0; i--) {
            int k = findHit(flyingBalls.get(i));
            if (k >= 0) {
                insertBall(i, k);
            }
        }
    }

    /**
     * Starts ExplodeTask on the inserted balls.
     */
    void launchAtTarget() {
        if (pendingChecks.size > 0 && !explodeTask.isScheduled()) {
            timer.scheduleTask(explodeTask, moveInterval, moveInterval);
        }
    }

    /**
     * Once no ball flies: an empty chain passes the level; otherwise a ball of the gun whose
     * colour is gone from the chain takes one still in it.
     */
    void levelAdvance() {
        if (balls.size() == 0) {
            levelCleared = true;
            finishLevel();
            return;
        }
        if (isPlain(gun.getCurrentBall().getColorValue())
                && colorCounts[gun.getCurrentBall().getColorValue()] == 0) {
            gun.setCurrentColor(nextColor());
        }
        if (isPlain(gun.nextBall.getColorValue())
                && colorCounts[gun.nextBall.getColorValue()] == 0) {
            gun.setNextColor(nextColor());
        }
    }

    // the index of the entered chain ball nearest to the shot, when it touches it; else -1
    private int findHit(Ball shot) {
        int hit = -1;
        float nearest = Ball.SIZE;
        for (int k = 0; k < balls.size(); k++) {
            Ball ball = balls.get(k);
            if (ball.getPathIndex() > 0) {
                float distance = Vector2.dst(shot.getCenterX(), shot.getCenterY(),
                        ball.getCenterX(), ball.getCenterY());
                if (distance < nearest) {
                    nearest = distance;
                    hit = k;
                }
            }
        }
        return hit;
    }

    private void insertBall(int flying, int k) {
        Ball shot = flyingBalls.removeIndex(flying);
        flyingDirections.removeIndex(flying);
        Ball hit = balls.get(k);
        int last = track.pathPoints.size - 1;

        // in front of the ball it hit, or behind it when the shot is nearer that side; never
        // behind the tail
        int index = k;
        PathPoint ahead = point(Math.min(hit.getPathIndex() + ballSpacing, last));
        PathPoint behind = point(Math.max(hit.getPathIndex() - ballSpacing, 0));
        if (k < balls.size() - 1
                && Vector2.dst(shot.getCenterX(), shot.getCenterY(), behind.x, behind.y)
                        < Vector2.dst(shot.getCenterX(), shot.getCenterY(), ahead.x, ahead.y)) {
            index = k + 1;
        }
        if (EmBallColor.COLOR.getValue() == shot.getColorValue()) {
            shot.setColorValue(hit.getColorValue());
        }
        shot.setPathIndex(index == k ? Math.min(hit.getPathIndex() + ballSpacing, last) : hit.getPathIndex());
        shot.setStatus(Status.INSERT);
        balls.insert(index, shot);
        countColor(EmBallColor.values()[shot.getColorValue()], true);
        remainingBalls++;
        pendingChecks.add(shot);

        if (EmBallColor.BLACK.getValue() == shot.getColorValue()) {
            float size = 10.0f * ballSpacing;
            blastFlash = new Flash(flashAtlas, BLAST_MILLIS);
            blastFlash.setSize(size, size);
            blastFlash.setCenter(shot.getCenterX(), shot.getCenterY());
            addActor(blastFlash);
        }
    }

    private static boolean isPlain(int value) {
        return value > 0 && value < EmBallColor.BLACK.getValue();
    }

    // a colour of the level, one still in the chain when there is any
    private EmBallColor nextColor() {
        int lanes = (Integer) GameConfig.game.levelData.laneCounts.get(GameConfig.levelIndex);
        Array<EmBallColor> left = new Array<EmBallColor>();
        for (int value = 1; value <= lanes + 1 && isPlain(value); value++) {
            if (colorCounts[value] > 0) {
                left.add(EmBallColor.values()[value]);
            }
        }
        if (left.size == 0) {
            return EmBallColor.values()[MathUtils.random(lanes) + 1];
        }
        return left.random();
    }

    // the direction the gun points in: from its centre to its current ball
    private float aimAngle() {
        Ball current = gun.getCurrentBall();
        return MathUtils.atan2(current.getCenterY() - gun.getCenterY(),
                current.getCenterX() - gun.getCenterX());
    }

    // ---- the player's moves

    private boolean canShoot() {
        return levelActive && fireRain == null && blastFlash == null && lineFlash == null;
    }

    private void shoot(float x, float y) {
        if (!canShoot()) {
            return;
        }
        gun.aimAt(x, y);
        Ball current = gun.getCurrentBall();
        float angle = aimAngle();
        Ball shot = new Ball(current.getCenterX(), current.getCenterY(),
                EmBallColor.values()[current.getColorValue()]);
        flyingBalls.add(shot);
        flyingDirections.add(new Vector2(MathUtils.cos(angle), MathUtils.sin(angle)));
        ballGroup.addActor(shot);
        gun.applyColor(nextColor());
        comboCount = 1;
        GameConfig.game.soundPlayer.playShoot();
        if (aimHelper != null) {
            aimHelper.setVisible(false);
        }
        if (!levelAdvanceTask.isScheduled()) {
            timer.scheduleTask(levelAdvanceTask, SHOT_INTERVAL, SHOT_INTERVAL);
        }
    }

    private int propCount(int index) {
        switch (index) {
            case 0:
                return GameConfig.color;
            case 1:
                return GameConfig.time;
            case 2:
                return GameConfig.bomb;
            case 3:
                return GameConfig.ioncon;
            default:
                return GameConfig.superItem;
        }
    }

    /**
     * Spends one of the prop; a prop at 0 offers the props for sale.
     */
    private void useProp(int index) {
        if (propCount(index) <= 0) {
            popupItems.setVisible(true);
            return;
        }
        if (!canShoot() || (1 == index && timeStopped)) {
            return;
        }
        switch (index) {
            case 0:
                GameConfig.color--;
                GameConfig.game.saveData.put("color", GameConfig.color);
                gun.switchToColorBall();
                break;
            case 1:
                GameConfig.time--;
                GameConfig.game.saveData.put("time", GameConfig.time);
                timeStopped = true;
                gameTimer.start(balls);
                break;
            case 2:
                GameConfig.bomb--;
                GameConfig.game.saveData.put("bomb", GameConfig.bomb);
                gun.switchToBombBall();
                break;
            case 3:
                GameConfig.ioncon--;
                GameConfig.game.saveData.put("ioncon", GameConfig.ioncon);
                paintLine();
                break;
            default:
                GameConfig.superItem--;
                GameConfig.game.saveData.put("super", GameConfig.superItem);
                fireRain = new FireRainScene();
                addActor(fireRain);
                break;
        }
        GameConfig.game.soundPlayer.playProps();
    }

    /**
     * The ioncon prop: the chain's balls on the gun's line take the colour of its current ball.
     */
    private void paintLine() {
        int color = gun.getCurrentBall().getColorValue();
        if (!isPlain(color)) {
            color = nextColor().getValue();
        }
        float angle = aimAngle();
        float cos = MathUtils.cos(angle);
        float sin = MathUtils.sin(angle);
        for (int k = 0; k < balls.size(); k++) {
            Ball ball = balls.get(k);
            float dx = ball.getCenterX() - gun.getCenterX();
            float dy = ball.getCenterY() - gun.getCenterY();
            if (ball.getPathIndex() > 0 && dx * cos + dy * sin > 0
                    && Math.abs(dy * cos - dx * sin) < Ball.SIZE / 2) {
                countColor(EmBallColor.values()[ball.getColorValue()], false);
                ball.setColorValue(color);
                countColor(EmBallColor.values()[color], true);
            }
        }
        lineFlash = new Flash(lineAtlas, LINE_MILLIS);
        lineFlash.setSize(LINE_LENGTH, Ball.SIZE);
        lineFlash.setOrigin(0, Ball.SIZE / 2);
        lineFlash.setPosition(gun.getCenterX(), gun.getCenterY() - Ball.SIZE / 2);
        lineFlash.setRotation(angle * MathUtils.radiansToDegrees);
        addActor(lineFlash);
    }

    /**
     * The fire rain is over: the front half of the chain burns away.
     */
    private void burnChain() {
        int count = (balls.size() + 1) / 2;
        for (int k = 0; k < count; k++) {
            removeBall(0);
        }
        GameConfig.score += count * 10;
        lastDecayIndex = -1;
        paused = false;
        GameConfig.game.soundPlayer.stopBomb();
        fireRain.remove();
        fireRain.dispose();
        fireRain = null;
    }

    // ---- the end of the level

    /**
     * The chain reached the end unpaid: the rest of it runs into the end, then the level fails.
     */
    private void startEnding() {
        levelActive = false;
        levelEnding = true;
        forwardMoveTask.cancel();
        backwardMoveTask.cancel();
        clearBackTask.cancel();
        explodeTask.cancel();
        levelAdvanceTask.cancel();
        gameTimer.reset();
        timeStopped = false;
        for (int i = 0; i < flyingBalls.size; i++) {
            ballGroup.removeActor(flyingBalls.get(i));
        }
        flyingBalls.clear();
        flyingDirections.clear();
        setStatusRange(0, balls.size() - 1, Status.SPEEDUP);
        if (!speedUpTask.isScheduled()) {
            timer.scheduleTask(speedUpTask, moveInterval, moveInterval);
        }
    }

    private void finishLevel() {
        levelActive = false;
        levelEnding = false;
        timer.clear();
        gameTimer.reset();
        timeStopped = false;
        if (fireRain != null) {
            GameConfig.game.soundPlayer.stopBomb();
        }
        TinyGame.switchStage(emStage.FINISH);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (GameConfig.game.currentStage != emStage.PLAY) {
            return;
        }
        removedBalls.clear();
        if (fastMode) {
            fastMode = false;
            levelCleared = true;
            GameConfig.score = GameConfig.rewardAmount;
            finishLevel();
            return;
        }
        if (-1 != getActivePopupIndex()) {
            return;
        }

        if (gameTimer.pollFinished()) {
            timeStopped = false;
        }
        if (fireRain != null && fireRain.isFinished()) {
            burnChain();
        }
        if (blastFlash != null && blastFlash.isDone()) {
            blastFlash.remove();
            blastFlash = null;
        }
        if (lineFlash != null && lineFlash.isDone()) {
            lineFlash.remove();
            lineFlash = null;
        }

        if (levelEnding) {
            // the balls at the end of the path go in
            int last = track.pathPoints.size - 1;
            while (balls.size() > 0 && balls.get(0).getPathIndex() >= last) {
                removeBall(0);
            }
            if (balls.size() == 0) {
                finishLevel();
            }
            return;
        }
        if (!levelActive) {
            return;
        }
        if (flyingBalls.size == 0 && pendingChecks.size == 0) {
            levelAdvance();
            if (!levelActive) {
                return;
            }
        }
        if (balls.size() == 0) {
            return;
        }
        if (balls.get(0).getPathIndex() >= track.pathPoints.size - 1) {
            // the head is at the end: the level is lost unless the player pays
            popupRestore.setVisible(true);
            return;
        }

        // the retreat after a removal, a point a frame
        if (retreatBall != null) {
            int k = balls.indexOf(retreatBall);
            if (retreatLeft <= 0 || k < 0 || k == balls.size() - 1 || retreatBall.getStatus() != Status.STATIC
                    || retreatBall.getPathIndex() - balls.get(k + 1).getPathIndex() <= ballSpacing + 1) {
                retreatBall = null;
            } else {
                retreatLeft--;
                for (int i = findGroupStart(k); i <= k; i++) {
                    place(balls.get(i), balls.get(i).getPathIndex() - 1);
                }
            }
        }

        // once the chain has run in, its tail keeps pushing unless time is stopped or the hand
        // waits for the first shot
        if (!timeStopped && !speedUpTask.isScheduled() && (aimHelper == null || !aimHelper.isVisible())) {
            int tail = balls.size() - 1;
            Status status = balls.get(tail).getStatus();
            if (Status.STATIC == status || Status.INSERT == status
                    || (Status.CLEARBACK == status && !clearBackTask.isScheduled())) {
                setStatusRange(findGroupStart(tail), tail, Status.FORWARD);
            }
            if (!forwardMoveTask.isScheduled()) {
                timer.scheduleTask(forwardMoveTask, moveInterval, moveInterval);
            }
        }
    }

    @Override
    public void render() {
        super.render();

        Batch batch = getBatch();
        batch.begin();
        if (track.pathPoints.size > 0) {
            PathPoint end = point(track.pathPoints.size - 1);
            batch.draw(endPoint, end.x - endPoint.getWidth() / 2, end.y - endPoint.getHeight() / 2);
        }

        BitmapFont font = GameConfig.game.font;
        float scale = font.getScaleX();
        font.setColor(1f, 1f, 1f, 1f);
        font.draw(batch, "得分 " + GameConfig.score, 260, 1250);
        font.getData().setScale(0.6f);
        for (int i = 0; i < props.length; i++) {
            font.draw(batch, "" + propCount(i), props[i].getCenterX() + 24, props[i].getCenterY() - 12);
        }
        font.getData().setScale(scale);

        int popup = getActivePopupIndex();
        if (-1 != popup) {
            popups[popup].render(batch, 1f);
        }
        batch.end();
    }

    private static boolean inside(Vector3 v, Actor actor, float pad) {
        return v.x > actor.getX() - pad && v.x < actor.getX() + actor.getWidth() + pad
                && v.y > actor.getY() - pad && v.y < actor.getY() + actor.getHeight() + pad;
    }

    // whether the touch is on the pause button, a prop or the gun
    private boolean onControl(Vector3 v) {
        for (int i = 0; i < props.length; i++) {
            if (inside(v, props[i], 0)) {
                return true;
            }
        }
        return inside(v, pauseButton, 0) || inside(v, gun, 0);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        int popup = getActivePopupIndex();
        if (-1 != popup) {
            popups[popup].touchDown(v);
            return false;
        }
        super.touchDown(x, y, pointer, button);
        if (canShoot() && !onControl(v)) {
            gun.aimAt(v.x, v.y);
        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        if (-1 == getActivePopupIndex() && canShoot() && !onControl(v)) {
            gun.aimAt(v.x, v.y);
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        Vector3 v = getCamera().unproject(new Vector3(x, y, 0));
        int popup = getActivePopupIndex();
        if (-1 != popup) {
            GiftBagDialog dialog = popups[popup];
            dialog.touchUp(v);
            if (inside(v, dialog.confirmButton, 0)) {
                int id = 3 == popup ? rewardPayId : PAY_IDS[popup];
                GameConfig.game.payItemId = id;
                GameConfig.game.dialog.showPayDialog(PRICES[popup], id);
            } else if (inside(v, dialog.closeButton, 10)) {
                // closed, the play goes on as if unpaid
                dialog.setVisible(false);
                if (0 == popup) {
                    GameConfig.game.dialog.showConfirm("确认退出吗？");
                } else if (4 == popup) {
                    startEnding();
                }
            }
            return false;
        }

        super.touchUp(x, y, pointer, button);
        if (inside(v, pauseButton, 0)) {
            TinyGame.switchStage(emStage.MENU);
            return false;
        }
        if (!levelActive) {
            return false;
        }
        for (int i = 0; i < props.length; i++) {
            if (inside(v, props[i], 0)) {
                useProp(i);
                return false;
            }
        }
        if (inside(v, gun, 0)) {
            gun.swapBalls();
            GameConfig.game.soundPlayer.playChangeBall();
            return false;
        }
        shoot(v.x, v.y);
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        if (Keys.BACK == keycode) {
            if (0 == GameConfig.exitGift) {
                popupLimited.setVisible(true);
            } else {
                GameConfig.game.dialog.showConfirm("确认退出吗？");
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        timer.stop();
        timer.clear();
        gameTimer.dispose();
        if (fireRain != null) {
            fireRain.dispose();
            fireRain = null;
        }
        if (gun != null) {
            gun.dispose();
            gun = null;
        }
        track.dispose();
        flashAtlas.dispose();
        lineAtlas.dispose();
        balls.clear();
        flyingBalls.clear();
        pendingChecks.clear();
        removedBalls.clear();
        super.dispose();
    }
}
