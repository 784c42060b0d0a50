package com.jalnetor.tiny;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.tiny.billing.Billing;
import com.tiny.core.DialogHandler;
import com.tiny.core.GameConfig;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the game on the desktop, in a window of the 720 x 1280 world at half size.
 */
public final class DesktopLauncher {

    /**
     * The desktop's dialogs: a Swing question, and the billing stand-in for payments.
     */
    static final class DesktopDialogs implements DialogHandler {

        @Override
        public void showConfirm(final String text) {
            SwingUtilities.invokeLater(() -> {
                if (JOptionPane.showConfirmDialog(null, text, "", JOptionPane.YES_NO_OPTION)
                        == JOptionPane.YES_OPTION) {
                    Gdx.app.postRunnable(() -> Gdx.app.exit());
                }
            });
        }

        @Override
        public void showPayDialog(int price, int id) {
            final boolean paid = Billing.pay(price, id);
            Gdx.app.postRunnable(() -> GameConfig.game.handlePayResult(paid));
        }

        @Override
        public void exitGame() {
            Gdx.app.exit();
        }
    }

    public static void main(String[] args) {
        final TinyGame game = new TinyGame(new DesktopDialogs());
        
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tiny");
        config.setWindowedMode(360, 640);
        // Nothing follows a resize: the screens keep the window's first size.
        config.setResizable(false);
        
        // TinyGame sets each screen as the input processor itself, so Esc, the desktop's back
        // key, is handed on as Keys.BACK to whichever screen has the input, before each frame.
        new Lwjgl3Application(new ApplicationAdapter() {
            @Override
            public void create() {
                game.create();
            }

            @Override
            public void render() {
                if (Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
                    InputProcessor screen = Gdx.input.getInputProcessor();
                    screen.keyDown(Keys.BACK);
                    screen.keyUp(Keys.BACK);
                }
                game.render();
            }

            @Override
            public void dispose() {
                game.dispose();
            }
        }, config);
    }
}
