/*
 * Shows a menu of four buttons that each switch the game to another stage, plus an optional gift
 * dialog used on exit. render draws the background, then whatever super.render() draws, then the
 * dialog on top. While the dialog is visible, touches go to it and the buttons are not tested. The
 * back key opens the dialog or an exit confirmation, depending on GameConfig.exitGift.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

public final class MenuScreen extends com.tiny.base.BaseScreen{
	private Texture bgTexture = null;
    /**
     * The loop runs to this count and indexes buttonNames and buttonXs with the same i, so all
     * three must stay at 4.
     */
    private final int buttonCount = 4;
    private Button[] buttons = null;
    private String[] buttonNames = new String[]{"continue_", "restart_", "shop_", "map_"};
    /**
     * The four buttons stand in a row at buttonXs and share buttonY. Both button images use the
     * same "up" file.
     */
    private float[] buttonXs = new float[]{168, 291, 421, 546};
    private float buttonY = 657;
    
    public GiftBagDialog dialog = null;
    public MenuScreen(){
    	
    	buttons = new Button[buttonCount];
    	
    	bgTexture = com.tiny.core.GameConfig.game.assets.get("img/menuBgk.png", Texture.class);
    	for(int i=0; i<buttons.length; ++i){
    		// For example, i = 2 loads "button/shop_up.png".
    		buttons[i] = new Button("button/" + buttonNames[i] + "up.png", 
    				"button/" + buttonNames[i] + "up.png", null, null,
    				buttonXs[i],buttonY, 102, 104);
    		buttons[i].alignIcon(0);
    		buttons[i].alignText(0);
    		addActor(buttons[i]);
    	}
    	
    	// The dialog is created only when exitGift is 0 at construction. Otherwise it stays null.
    	if (com.tiny.core.GameConfig.exitGift == 0 && dialog == null){
    		dialog = new GiftBagDialog();
    		dialog.setSubtitle("限时抢购");
    		dialog.setTitle("最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
    		dialog.setVisible(false);
    	}else if(dialog != null && com.tiny.core.GameConfig.exitGift == 0){
    		dialog.setVisible(false);
    	}
    }
    @Override
    public void dispose() {
    }

    @Override
    public void render(){
    	com.badlogic.gdx.graphics.g2d.Batch batch = getBatch();
    	batch.begin();    	
    	// The background gets its own begin and end before super.render(), so anything drawn there
    	// lands over it, and the dialog drawn afterwards lands over both.
    	batch.draw(bgTexture, 79, 556);
    	batch.end();
    	
    	super.render();
    	
    	if (dialog != null && dialog.isVisible()){
    		batch.begin();
    		dialog.render(batch, 1);
    		batch.end();
    	}
    
    }
        
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // translate the touch position to world coordinates
		Vector3 v = new Vector3();
	    v.set(Gdx.input.getX(), Gdx.input.getY(), 0);
	    super.getCamera().unproject(v);
        // While dialog.isVisible() is true, touches go to the dialog instead of the menu buttons.
        if (dialog != null && dialog.isVisible()){
        	dialog.touchUp(v);
        }else{
        	super.touchDown(x, y, pointer, button);
        }
        // Returns false whichever path handled the touch.
        return false;
    }
    
    @Override
    public boolean keyDown (int keycode) {
    	// Only the back key is handled, and false is returned in every case.
    	if(Keys.BACK == keycode){
    		if (com.tiny.core.GameConfig.exitGift == 0){
    			// This relies on dialog having been created, which only happened if exitGift was
    			// already 0 when this screen was built.
    			dialog.setVisible(true);
    		}else{
                com.tiny.core.GameConfig.game.dialog.showConfirm("确认退出吗？");
    		}
    	}
    	return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
		Vector3 v = new Vector3();
	    v.set(Gdx.input.getX(), Gdx.input.getY(), 0);
	    super.getCamera().unproject(v);
	    if (dialog != null && dialog.isVisible()){
        	dialog.touchUp(v);
        	// The confirm test uses strict edges, while the close test widens the button by 10
        	// units on each side: a 40-wide close button at x = 600 accepts x from 590 to 650.
        	if (v.x > dialog.confirmButton.getX() && 
        			v.x < dialog.confirmButton.getX() + dialog.confirmButton.getWidth() &&
        			v.y > dialog.confirmButton.getY() && 
        			v.y < dialog.confirmButton.getY() + dialog.confirmButton.getHeight()){

                // payItemId is set before the request and matches the id passed to showPayDialog.
                com.tiny.core.GameConfig.game.payItemId = 18;
                com.tiny.core.GameConfig.game.dialog.showPayDialog(1000, 18);
        	}else if(v.x > dialog.closeButton.getX()-10 && 
        			v.x < dialog.closeButton.getX() + dialog.closeButton.getWidth()+10 &&
        			v.y > dialog.closeButton.getY()-10 && 
        			v.y < dialog.closeButton.getY() + dialog.closeButton.getHeight()+10){
    			dialog.setVisible(false);
                com.tiny.core.GameConfig.game.dialog.showConfirm("确认退出吗？");
        	}
        	// Returning here keeps the menu buttons from reacting to a touch meant for the dialog.
        	return super.touchUp(x, y, pointer, button);
	    }else{
    		for(int i=0; i<buttons.length; ++i){
    			// Edges are inclusive and the loop stops at the first hit. i follows buttonNames,
    			// so 0 plays, 1 resets, 2 opens the shop and 3 the map.
    			if (v.x >= buttons[i].getX() && 
	    				v.x <= buttons[i].getX() + buttons[i].getWidth() &&
	    				v.y >= buttons[i].getY() && 
	    				v.y <= buttons[i].getY() + buttons[i].getHeight()){
    				switch(i){
    				case 0: //继续游戏
        		        TinyGame.switchStage(emStage.PLAY);
        		        break;
    				case 1://重新游戏
                        TinyGame.switchStage(emStage.RESET);
    		        	break;
    				case 2://商店
                        TinyGame.switchStage(emStage.SHOP);
    		        	break;
    				case 3://选关
                        TinyGame.switchStage(emStage.MAP);
    		        	break;
    				}
    				break;
    			}
    		}
	    }
	    // super.touchUp still runs after a button has switched the stage.
	    return super.touchUp(x, y, pointer, button);
    }
}
