/*
 * Drives the running game through GameHarness and checks a chain running in, the prop buttons, the
 * end of the track, the pause button, the tutorial hand and the fire rain's drops. Each test first
 * calls play, which fixes the shared GameConfig fields and the random seed, opens level 0 from the
 * map, trims the chain and lays it along the path. The test then taps screen points, waits on the
 * screen's state and asserts on it. GameConfig is static and shared between tests, so tearDown
 * puts the tutorial flag back and returns to the map.
 */
package com.jalnetor.tiny;

import static com.jalnetor.tiny.GameHarness.onGame;
import static com.jalnetor.tiny.GameHarness.tap;
import static com.jalnetor.tiny.GameHarness.waitUntil;
import static com.jalnetor.tiny.GameHarness.field;
import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.tiny.core.GameConfig;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

public class PlayTest {
    private TinyGame game;
    private LevelScreen s;
    /**
     * read when JUnit builds this instance, before the test changes it, so tearDown can restore
     * it.
     */
    private final boolean teaching = GameConfig.teaching;

    @After
    public void tearDown() throws Exception {
        onGame(() -> {
            GameConfig.teaching = teaching;
            TinyGame.switchStage(emStage.MAP);
        });
    }

    // opens level 0 as the map does, its chain cut to keep balls laid back from path index head
    private void play(boolean tutorial, int head, int keep) throws Exception {
        // game and s are only set here, so each test calls play before using them; calling play
        // again opens the level anew.
        game = GameHarness.start();
        s = game.playScreen;
        onGame(() -> {
            // switching to the map first means the switch to PLAY below comes from the map.
            TinyGame.switchStage(emStage.MAP);
            GameConfig.teaching = tutorial;
            GameConfig.bigGift = 1;
            GameConfig.failCount = 0;
            GameConfig.levelIndex = 0;
            // a deal where, on the tutorial, the two balls before the hand's ball are not red
            MathUtils.random.setSeed(5);
            TinyGame.switchStage(emStage.PLAY);
            // drops the ball at index keep until only keep remain, uncounting its colour and
            // taking it off the stage and out of remainingBalls so the screen's counts match the
            // shorter chain; with 30 balls and keep 4 this runs 26 times, with keep 30 not at all.
            while (s.balls.size() > keep) {
                LevelScreen.countColor(EmBallColor.values()[s.balls.get(keep).getColorValue()], false);
                s.getBallGroup().removeActor(s.balls.get(keep));
                s.balls.remove(keep);
                s.remainingBalls--;
            }
            // with head above zero, ball k goes to head minus k ball spacings, clamped at 0; head
            // 0 leaves the dealt positions alone.
            for (int k = 0; k < keep && head > 0; k++) {
                s.balls.get(k).setPathIndex(Math.max(head - k * LevelScreen.ballSpacing, 0));
            }
            s.pathSystem.update();
        });
    }

    /**
     * walks the screen's actors and returns the last BigGunCannon met, or null if there is none.
     */
    private BigGunCannon gun() {
        BigGunCannon gun = null;
        for (Actor a : s.getActors()) {
            gun = a instanceof BigGunCannon ? (BigGunCannon) a : gun;
        }
        return gun;
    }

    /**
     * keeps the colour counts in step with the chain: one off the old colour, one onto the new.
     */
    private static void paint(Ball b, int color) {
        LevelScreen.countColor(EmBallColor.values()[b.getColorValue()], false);
        b.setColorValue(color);
        LevelScreen.countColor(EmBallColor.values()[color], true);
    }

    /**
     * taps the centre of the actor's bounds.
     */
    private void press(Actor a) throws Exception {
        tap(a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2);
    }

    private int head() throws Exception {
        return onGame(() -> s.balls.get(0).getPathIndex());
    }

    /**
     * a prop bought once must read zero both in memory and in the save.
     */
    private void spent(int count, String name) {
        assertEquals(0, count);
        assertEquals(0, game.saveData.getLong(name));
    }

    @Test
    public void aLevelOpensRunsInCrawlsAndAShotOfThreeScores() throws Exception {
        play(false, 0, 30);
        // back to the map, where the tap must open the level again.
        onGame(() -> TinyGame.switchStage(emStage.MAP));
        tap(160, 980);
        assertEquals(emStage.PLAY, game.currentStage);
        // the chain first runs in at speed with its head moving, then drops to its forward crawl
        // once the speed-up task is done.
        waitUntil(() -> s.speedUpTask.isScheduled() && s.balls.get(0).getStatus() == Status.SPEEDUP
                && s.balls.get(0).getPathIndex() > 0, 2000);
        waitUntil(() -> !s.speedUpTask.isScheduled() && s.balls.get(0).getStatus() == Status.FORWARD, 6000);
        int head = head();
        waitUntil(() -> s.balls.get(0).getPathIndex() > head, 1000);
        onGame(() -> {
            // the first two balls take the gun's colour and the rest alternate between the other
            // two: for a gun colour of 1, balls from index 2 read 2, 3, 2, 3, so a shot at the
            // head makes exactly three.
            int c = gun().getCurrentBall().getColorValue();
            for (int k = 0; k < s.balls.size(); k++) {
                paint(s.balls.get(k), k < 2 ? c : (c + k % 2) % 3 + 1);
            }
        });
        press(s.balls.get(0));
        waitUntil(() -> GameConfig.score > 0, 3000);
        assertEquals(30, GameConfig.score);
        // the shot ball joins and three leave: 30 + 1 - 3 = 28.
        assertEquals(28, (int) onGame(() -> s.balls.size()));
    }

    @Test
    public void eachPropSpendsOneAndWorksAndAtZeroOffersProps() throws Exception {
        play(false, 320, 30);
        // the timer is private, so it is reached by reflection; its duration is cut to 800 and set
        // back to 4000 in finally, since the game outlives the test.
        Field field = LevelScreen.class.getDeclaredField("gameTimer");
        field.setAccessible(true);
        GameTimer timer = (GameTimer) field.get(s);
        try {
            timer.duration = 800;
            onGame(() -> {
                // one of each prop in memory and in the save, so each button below spends one and
                // spent can check both reach zero.
                GameConfig.color = GameConfig.time = GameConfig.bomb = GameConfig.ioncon = GameConfig.superItem = 1;
                for (String name : new String[] { "color", "time", "bomb", "ioncon", "super" }) {
                    game.saveData.put(name, 1);
                }
            });
            waitUntil(() -> s.forwardMoveTask.isScheduled(), 1000);
            tap(240, 70);
            spent(GameConfig.time, "time");
            // time stop: the head must not move for 400 ms, then move on once timeStopped clears.
            int stopped = head();
            Thread.sleep(400);
            assertTrue(s.timeStopped);
            assertEquals(stopped, head());
            waitUntil(() -> !s.timeStopped && s.balls.get(0).getPathIndex() > stopped, 2000);
            // ioncon: the balls on the gun's line (not the tail, at the start) take its colour
            int[] colors = onGame(() -> {
                int c = gun().getCurrentBall().getColorValue();
                // c % 3 + 1 differs from c, so the head starts in another colour and the check
                // below shows the prop changed it.
                paint(s.balls.get(0), c % 3 + 1);
                gun().aimAt(s.balls.get(0).getCenterX(), s.balls.get(0).getCenterY());
                return new int[] { c, s.balls.get(29).getColorValue() };
            });
            tap(480, 70);
            spent(GameConfig.ioncon, "ioncon");
            assertNotNull(s.lineFlash);
            assertEquals(colors[0], s.balls.get(0).getColorValue());
            assertEquals(colors[1], s.balls.get(29).getColorValue());
            waitUntil(() -> s.lineFlash == null, 2000);
            // colour ball: it takes the colour of the ball it meets
            tap(120, 70);
            spent(GameConfig.color, "color");
            int score = onGame(() -> {
                // ball 1 matches the head and ball 2 does not, so a colour ball taking the head's
                // colour makes exactly three, worth 30.
                paint(s.balls.get(1), s.balls.get(0).getColorValue());
                paint(s.balls.get(2), s.balls.get(0).getColorValue() % 3 + 1);
                return GameConfig.score;
            });
            press(s.balls.get(0));
            waitUntil(() -> GameConfig.score == score + 30, 2000);
            // bomb ball: the blast takes the balls near
            tap(360, 70);
            spent(GameConfig.bomb, "bomb");
            int size = onGame(() -> s.balls.size());
            press(s.balls.get(1));
            waitUntil(() -> s.balls.size() <= size - 3 && s.blastFlash == null, 2000);
            // fire rain: the front half burns when it ends, also when a pause ran past its end
            tap(600, 70);
            spent(GameConfig.superItem, "super");
            // the rain's private tick count is moved on to 57 and the chain size kept; afterwards
            // half of it, rounded down, must remain, so 29 balls would leave 14.
            int burnt = onGame(() -> {
                Field ticks = FireRainScene.class.getDeclaredField("tickCount");
                ticks.setAccessible(true);
                ticks.setInt(s.fireRain, 57);
                return s.balls.size();
            });
            // the pause button opens the menu, where the game sits for 600 ms before play resumes.
            tap(60, 1220);
            Thread.sleep(600);
            onGame(() -> TinyGame.switchStage(emStage.PLAY));
            waitUntil(() -> s.fireRain == null, 2000);
            assertEquals(burnt / 2, (int) onGame(() -> s.balls.size()));
            // colour balls are at zero now, so their button opens popup 1; confirming asks for pay
            // item 10.
            tap(120, 70);
            assertEquals(1, s.getActivePopupIndex());
            press(s.popupItems.confirmButton);
            assertEquals(10, (int) GameHarness.payRequests.get(GameHarness.payRequests.size() - 1));
            assertEquals(1000, GameHarness.lastPrice); // the shop's price for the same pack
        } finally {
            timer.duration = 4000;
        }
    }

    @Test
    public void anEmptyChainPassesTheHeadAtTheEndFailsUnlessPaid() throws Exception {
        play(false, 320, 30);
        // every ball takes the gun's colour, so one shot clears the whole chain and the level is
        // won.
        onGame(() -> {
            for (int k = 0; k < s.balls.size(); k++) {
                paint(s.balls.get(k), gun().getCurrentBall().getColorValue());
            }
        });
        press(s.balls.get(0));
        waitUntil(() -> game.currentStage == emStage.FINISH, 3000);
        assertTrue(s.getResult());
        // closed: the rest runs in and the level fails
        int last = onGame(() -> s.track.pathPoints.size - 1);
        // four balls with the head six path points short of the end reach it within the wait and
        // open popup 4.
        play(false, last - 6, 4);
        waitUntil(() -> s.getActivePopupIndex() == 4, 2000);
        press(s.popupRestore.closeButton);
        waitUntil(() -> game.currentStage == emStage.FINISH, 3000);
        assertFalse(s.getResult());
        // paid
        play(false, last, 4);
        waitUntil(() -> s.getActivePopupIndex() == 4, 2000);
        // confirming asks for pay item 17, and the level stays open until a paid answer ends it as
        // a win.
        press(s.popupRestore.confirmButton);
        assertEquals(17, (int) GameHarness.payRequests.get(GameHarness.payRequests.size() - 1));
        assertEquals(emStage.PLAY, game.currentStage);
        onGame(() -> game.handlePayResult(true));
        waitUntil(() -> game.currentStage == emStage.FINISH, 2000);
        assertTrue(s.getResult());
        assertEquals(18 * 25, GameConfig.score);
    }

    @Test
    public void thePauseButtonOpensTheMenu() throws Exception {
        play(false, 0, 30);
        tap(60, 1220);
        assertEquals(emStage.MENU, game.currentStage);
    }

    @Test
    public void theTutorialHandShowsTheChainWaitsAndItsShotMatches() throws Exception {
        // the hand is hidden at first and appears at ball 3's centre while ball 6 stands still;
        // tapping it hides it, the shot clears ball 3 and the chain moves again.
        play(true, 228, 30);
        assertFalse(s.aimHelper.isVisible());
        waitUntil(() -> s.aimHelper.isVisible(), 2000);
        // kept by reference, since indices shift once ball 3 is cleared.
        Ball[] b = onGame(() -> new Ball[] { s.balls.get(3), s.balls.get(6) });
        assertEquals(b[0].getCenterX(), s.aimHelper.getX(), 0.01f);
        assertEquals(b[0].getCenterY(), s.aimHelper.getY(), 0.01f);
        int waiting = b[1].getPathIndex();
        Thread.sleep(400);
        assertEquals(waiting, b[1].getPathIndex());
        tap(s.aimHelper.getX(), s.aimHelper.getY());
        assertFalse(s.aimHelper.isVisible());
        waitUntil(() -> GameConfig.score > 0, 2000);
        assertEquals(-1, (int) onGame(() -> s.balls.indexOf(b[0])));
        waitUntil(() -> b[1].getPathIndex() > waiting, 2000);
        // a chain shorter than four: the hand points at its last ball
        play(true, 228, 3);
        waitUntil(() -> s.aimHelper.isVisible(), 2000);
        assertEquals(onGame(() -> s.balls.get(2).getCenterX()), s.aimHelper.getX(), 0.01f);
    }

    @Test
    public void eachFireRainDropStopsAtItsOwnLandingAndLightsOneFlame() throws Exception {
        play(false, 0, 30);
        // a FireRainScene of its own is rendered with a delta of 1 each frame, its private drop,
        // flame and landing lists read through field and tracked by identity.
        int burntOut = onGame(() -> {
            FireRainScene rain = new FireRainScene();
            List<?> drops = (List<?>) field(rain, "rainDrops");
            List<?> flames = (List<?>) field(rain, "flames");
            Array<?> landings = (Array<?>) field(rain, "landingPoints");
            Map<Object, Vector2> landing = new IdentityHashMap<>();
            Map<Object, Vector2> last = new IdentityHashMap<>();
            Set<Object> lit = Collections.newSetFromMap(new IdentityHashMap<>());
            Set<Vector2> flamePoints = new HashSet<>();
            s.getBatch().begin();
            try {
                // until drops have gone out and flames burnt out while others still fall or rest
                for (int frame = 0; frame < 100000 && (landing.size() - drops.size() < 10
                        || lit.size() - flames.size() < 10); frame++) {
                    rain.render(s.getBatch(), 1);
                    for (Object drop : drops) {
                        // a drop first seen this frame is paired with a copy of the newest landing
                        // point.
                        landing.putIfAbsent(drop, new Vector2((Vector2) landings.peek()));
                        Vector2 at = position(drop);
                        assertTrue("a drop falls to its own landing",
                                at.x > landing.get(drop).x - 40 && at.y > landing.get(drop).y - 40);
                        last.put(drop, at);
                    }
                    for (Object flame : flames) {
                        if (lit.add(flame)) {
                            // each new flame must sit at a point no earlier flame used.
                            assertTrue("one flame a drop", flamePoints.add(position(flame)));
                        }
                    }
                    // a drop gone from the list is forgotten; if its last position had reached its
                    // landing, that position must be a flame's.
                    last.keySet().removeIf(drop -> {
                        Vector2 at = last.get(drop);
                        boolean rested = at.x <= landing.get(drop).x && at.y <= landing.get(drop).y;
                        assertTrue("a drop that rested went out with its flame lit",
                                drops.contains(drop) || !rested || flamePoints.contains(at));
                        return !drops.contains(drop);
                    });
                }
            } finally {
                // runs even when an assert fails, ending the batch begun above.
                s.getBatch().end();
                game.soundPlayer.stopBomb();
                rain.dispose();
            }
            // flames seen minus flames still burning counts those that burnt out.
            return lit.size() - flames.size();
        });
        assertTrue(burntOut >= 10);
    }

    private static Vector2 position(Object effect) {
        // the first emitter's position stands for the effect's; Vector2 compares by value, so the
        // flame set catches two flames at one point.
        ParticleEmitter emitter = ((ParticleEffect) effect).getEmitters().first();
        return new Vector2(emitter.getX(), emitter.getY());
    }
}
