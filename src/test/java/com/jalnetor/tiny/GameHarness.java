package com.jalnetor.tiny;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.tiny.billing.Billing;
import com.tiny.core.DialogHandler;
import com.tiny.core.GameConfig;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the game once for all tests, in a window of the desktop backend, with its save in a
 * folder of its own, and runs the tests' steps on the game's thread.
 */
final class GameHarness {
    /** what the game asked of its dialogs, in order */
    static final List<String> confirms = new ArrayList<>();
    static final List<Integer> payRequests = new ArrayList<>();
    static int lastPrice = 0;
    static int exits = 0;

    private static TinyGame game = null;

    private GameHarness() {
    }

    /**
     * Starts the game, once, and waits until it has loaded and built its screens.
     */
    static synchronized TinyGame start() throws Exception {
        if (game != null) {
            return game;
        }
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(360, 640);
        config.setPreferencesConfig(Files.createTempDirectory("tiny-save").toString() + "/", FileType.Absolute);
        game = new TinyGame(new DialogHandler() {
            @Override
            public void showConfirm(String text) {
                confirms.add(text);
            }

            @Override
            public void showPayDialog(int price, int id) {
                payRequests.add(id);
                lastPrice = price;
                final boolean paid = Billing.pay(price, id);
                Gdx.app.postRunnable(() -> GameConfig.game.handlePayResult(paid));
            }

            @Override
            public void exitGame() {
                exits++;
            }
        });
        Thread thread = new Thread(() -> new Lwjgl3Application(game, config), "game");
        thread.setDaemon(true);
        thread.start();
        waitUntil(() -> Gdx.app != null, 20000);
        waitUntil(() -> game.mapScreen != null, 30000);
        return game;
    }

    /**
     * Runs a step on the game's thread and hands back its result.
     */
    static <T> T onGame(final Callable<T> step) throws Exception {
        final Object[] result = new Object[2];
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result[0] = step.call();
            } catch (Throwable t) {
                result[1] = t;
            }
            done.countDown();
        });
        if (!done.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("the game's thread did not run the step");
        }
        if (result[1] instanceof Exception) {
            throw (Exception) result[1];
        }
        if (result[1] != null) {
            throw (Error) result[1];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    static void onGame(final Runnable step) throws Exception {
        onGame(() -> {
            step.run();
            return null;
        });
    }

    /**
     * Waits, a frame at a time, until the condition holds on the game's thread.
     */
    static void waitUntil(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!(Gdx.app == null ? condition.getAsBoolean() : onGame(condition::getAsBoolean))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Touches the screen that has the input at a point of the 720 x 1280 world and lets go, as a
     * player's finger would: the screens read the point from Gdx.input.
     */
    static void tap(float x, float y) throws Exception {
        onGame(() -> touch(x, y, true));
        onGame(() -> touch(x, y, false));
    }

    private static void touch(float x, float y, boolean down) {
        Stage screen = (Stage) Gdx.input.getInputProcessor();
        final Vector2 point = screen.stageToScreenCoordinates(new Vector2(x, y));
        final Input input = Gdx.input;
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getX")) {
                        return (int) point.x;
                    }
                    if (method.getName().equals("getY")) {
                        return (int) point.y;
                    }
                    try {
                        return method.invoke(input, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        try {
            if (down) {
                screen.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            } else {
                screen.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
            }
        } finally {
            Gdx.input = input;
        }
    }

    /**
     * A private field of a game object, read as the tests need it.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Presses and lets go of a key on the screen that has the input.
     */
    static void key(int keycode) throws Exception {
        onGame(() -> {
            Gdx.input.getInputProcessor().keyDown(keycode);
            Gdx.input.getInputProcessor().keyUp(keycode);
        });
    }
}
