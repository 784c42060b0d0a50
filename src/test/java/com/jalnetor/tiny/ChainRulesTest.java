/*
 * Tests the rules of the ball chain on the play screen. Each test builds a chain by hand and calls
 * the run() of the level's timer tasks directly on the game's thread, a set number of times.
 * chain() replaces the balls and cancels every scheduled task. run() schedules a task far ahead,
 * so it counts as scheduled without the timer firing it. read() turns the chain back into path
 * indices or colours for comparison. Each test starts from level 0 with levelActive false, and
 * tearDown undoes the flags a test changes.
 */
package com.jalnetor.tiny;

import static com.jalnetor.tiny.GameHarness.onGame;
import static com.jalnetor.tiny.GameHarness.waitUntil;
import static org.junit.Assert.*;

import com.badlogic.gdx.utils.Timer;
import com.tiny.core.GameConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The chain's rules, through the tasks' run() on the game's thread, the level's timer emptied. */
public class ChainRulesTest {
    private TinyGame game;
    private LevelScreen s;
    /**
     * Index of the path's last point; negative indices in a spec count back from it.
     */
    private int last;

    @Before
    public void setUp() throws Exception {
        game = GameHarness.start();
        s = game.playScreen;
        // Leaves for MAP and re-enters PLAY so that level 0 is built afresh with these flags.
        // levelActive is turned off here, and only the test that lets real frames move the chain
        // turns it back on.
        last = onGame(() -> {
            TinyGame.switchStage(emStage.MAP);
            GameConfig.teaching = false;
            GameConfig.bigGift = 1;
            GameConfig.failCount = 0;
            GameConfig.levelIndex = 0;
            TinyGame.switchStage(emStage.PLAY);
            s.levelActive = false;
            return s.track.pathPoints.size - 1;
        });
    }

    @After
    public void tearDown() throws Exception {
        onGame(() -> {
            s.timeStopped = false;
            GameConfig.backwardLevel = 0;
            TinyGame.switchStage(emStage.MAP);
        });
    }

    // a new chain, head first, each ball "pathIndex:colour[:status S F B U I]", an index below 0
    // counted from the path's end; the level's tasks cancelled
    private Ball[] chain(String spec) {
        // Cancels the level's tasks, so only the tasks a test runs act on the new chain.
        s.timer.clear();
        while (s.balls.size() > 0) {
            // Each removed ball is uncounted through countColor with false, keeping the colour
            // counts in step with the balls; each added ball is counted again below.
            LevelScreen.countColor(EmBallColor.values()[s.balls.get(0).getColorValue()], false);
            s.balls.remove(0);
        }
        // An empty spec gives no balls; otherwise split would yield one empty token that parseInt
        // rejects.
        String[] balls = spec.isEmpty() ? new String[0] : spec.split(" ");
        Ball[] made = new Ball[balls.length];
        for (int k = 0; k < balls.length; k++) {
            String[] p = balls[k].split(":");
            int index = Integer.parseInt(p[0]);
            made[k] = new Ball(0, 0, EmBallColor.values()[Integer.parseInt(p[1])]);
            // An index of -1 becomes last - 1.
            made[k].setPathIndex(index < 0 ? last + index : index);
            // The letter's place in SFBCIU is the Status ordinal, so U picks values()[5] and F
            // picks values()[1]; with no third field the ball is STATIC.
            made[k].setStatus(p.length < 3 ? Status.STATIC : Status.values()["SFBCIU".indexOf(p[2])]);
            s.balls.add(made[k]);
            LevelScreen.countColor(EmBallColor.values()[made[k].getColorValue()], true);
        }
        // remainingBalls is set to the chain's length, and pathSystem.update() is then run on the
        // new chain.
        s.remainingBalls = balls.length;
        s.pathSystem.update();
        return made;
    }

    // ball b was just shot in: ExplodeTask checks it
    private void check(Ball b) {
        // Marks b as just shot in and queues it for checking, then lets ExplodeTask run once.
        b.setStatus(Status.INSERT);
        s.pendingChecks.add(b);
        run(s.explodeTask, 1);
    }

    private void run(Timer.Task task, int times) {
        if (!task.isScheduled()) {
            // A 1000-second delay and interval make isScheduled true while the timer never reaches
            // the task during a test.
            s.timer.scheduleTask(task, 1000, 1000);
        }
        // Stops early once the task cancels itself; with times at 0 it only schedules the task.
        for (int i = 0; i < times && task.isScheduled(); i++) {
            task.run();
        }
    }

    private String read(boolean colors) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < s.balls.size(); k++) {
            Ball b = s.balls.get(k);
            // Space-separated, head first: path indices, or colour values when colors is true.
            out.append(k > 0 ? " " : "").append(colors ? b.getColorValue() : b.getPathIndex());
        }
        return out.toString();
    }

    private Status status(int k) {
        return s.balls.get(k).getStatus();
    }

    @Test
    public void runsInEightPointsToTheThresholdThenCrawlsTwoToTheEnd() throws Exception {
        onGame(() -> {
            // Three balls entering at index 0: ten runs leave the head at 80, 8 a run, and the
            // others 24 apart.
            chain("0:1:U 0:2:U 0:3:U");
            run(s.speedUpTask, 10);
            // a ball starts once the one before it is past ballSpacing + 1: they enter touching
            assertEquals("80 56 32", read(false));
            // A head at 250 and its neighbour, one run: the indices stay put, the second ball
            // becomes FORWARD, and speedUpTask hands over to forwardMoveTask.
            chain("250:1:U 226:2:U");
            run(s.speedUpTask, 1);
            assertEquals("250 226", read(false));
            assertEquals(Status.FORWARD, status(1));
            assertFalse(s.speedUpTask.isScheduled());
            assertTrue(s.forwardMoveTask.isScheduled());
            chain("20:1:F 0:2:F");
            // The crawl is 2 a run: the head goes from 20 to 22 while the ball at 0 stays, and two
            // more runs give 26 and 2.
            run(s.forwardMoveTask, 1);
            assertEquals("22 0", read(false));
            run(s.forwardMoveTask, 2);
            assertEquals("26 2", read(false));
            // At the path's end the head stops at last, and the ball behind it reaches last - 23.
            chain("-1:1:F -25:2:F");
            run(s.forwardMoveTask, 1);
            assertEquals(last + " " + (last - 23), read(false));
            chain("-5:1:U");
            // With levelEnding set, a single run puts the entering ball at the last index.
            s.levelEnding = true;
            run(s.speedUpTask, 1);
            s.levelEnding = false;
            assertEquals("" + last, read(false));
        });
    }

    @Test
    public void aCrawlingBallPushesTheBallsItTouches() throws Exception {
        onGame(() -> {
            // The tail crawls from 100 to 102. The inserted ball at 148 becomes FORWARD, while the
            // head at 300 stays STATIC.
            chain("300:1 148:2:I 124:3 100:1:F");
            run(s.forwardMoveTask, 1);
            assertEquals("300 148 124 102", read(false));
            assertEquals(Status.STATIC, status(0));
            assertEquals(Status.FORWARD, status(1));
            // a retreating group is pushed only once its retreat is over
            chain("124:1:B 100:2:F");
            // With times at 0 only backwardMoveTask is scheduled, so the head still counts as
            // retreating when forwardMoveTask runs.
            run(s.backwardMoveTask, 0);
            run(s.forwardMoveTask, 1);
            assertEquals(Status.BACKWARD, status(0));
            s.backwardMoveTask.cancel();
            run(s.forwardMoveTask, 1);
            assertEquals(Status.FORWARD, status(0));
        });
    }

    @Test
    public void threeTouchingOfOneColourGoTwoOrAGapDoNot() throws Exception {
        onGame(() -> {
            GameConfig.score = 0;
            // Balls 24 apart touch: the three 1s at 200, 176 and 152 go, scoring 30.
            check(chain("224:2 200:1 176:1 152:1 128:3")[3]);
            assertEquals("2 3", read(true));
            assertEquals(30, GameConfig.score);
            // Four touching 1s all go, adding 4 * 14 = 56.
            check(chain("224:2 200:1 176:1 152:1 128:1 104:3")[2]);
            assertEquals("2 3", read(true));
            assertEquals(30 + 4 * 14, GameConfig.score);
            // Only two 1s touch, so nothing goes.
            check(chain("200:2 176:1 152:1 128:3")[2]);
            assertEquals(4, s.balls.size());
            // The 1 at 300 is 124 from the next ball, so only two touch and the score stays at 30
            // + 56 = 86.
            check(chain("300:1 176:1 152:1 128:3")[2]);
            assertEquals(4, s.balls.size());
            assertEquals(86, GameConfig.score);
        });
    }

    @Test
    public void matchingEndsPullTheFrontBackAndEachMatchIsACombo() throws Exception {
        onGame(() -> {
            GameConfig.score = 0;
            // the shot's 3s go, the 1s meet and go, then the 2s
            Ball[] b = chain("424:2 400:1 376:3 352:3 328:3 304:1 280:1 256:2 232:2 208:4");
            check(b[4]);
            assertEquals(Status.BACKWARD, b[0].getStatus());
            assertTrue(s.backwardMoveTask.isScheduled());
            s.timer.clear();
            // Up to 300 runs let the 1s meet and go, then the 2s. That leaves the single 4 after
            // three combos scoring 30, 60 and 90.
            run(s.backwardMoveTask, 300);
            assertEquals("4", read(true));
            assertEquals(3, s.comboCount);
            assertEquals(30 + 60 + 90, GameConfig.score);
        });
    }

    @Test
    public void theFrontRetreatsFurtherWithEachBackwardUpgrade() throws Exception {
        // backwardLevel 1, then 3, with the front expected to move back 12 * level units: 12, then
        // 36.
        for (int level = 1; level <= 3; level += 2) {
            int lv = level;
            onGame(() -> {
                GameConfig.backwardLevel = lv;
                check(chain("300:2 276:1 252:3 228:3 204:3 180:4")[3]);
                // Here the real timer drives the chain: the tasks are cleared, timeStopped is set
                // and levelActive is turned on.
                s.timer.clear();
                s.timeStopped = true;
                s.levelActive = true;
            });
            waitUntil(() -> s.balls.get(0).getPathIndex() <= 300 - 12 * lv, 3000);
            // The extra 300 ms show that the front stops at 300 - 12 * lv and goes no further.
            Thread.sleep(300);
            assertEquals(300 - 12 * lv, (int) onGame(() -> s.balls.get(0).getPathIndex()));
        }
    }

    @Test
    public void levelAdvanceOnAnEmptyChainPasses() throws Exception {
        onGame(() -> {
            chain("");
            // One run on an empty chain cancels the task and moves to FINISH with a passed result.
            run(s.levelAdvanceTask, 1);
            assertFalse(s.levelAdvanceTask.isScheduled());
            assertEquals(emStage.FINISH, game.currentStage);
            assertTrue(s.getResult());
        });
    }
}
