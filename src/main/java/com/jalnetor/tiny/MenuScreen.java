package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

public final class MenuScreen extends com.tiny.base.BaseScreen{
	private Texture bgTexture = null;
    private final int buttonCount = 4;
    private PopupButton[] buttons = null;
    private String[] buttonNames = new String[]{"continue_", "restart_", "shop_", "map_"};
    /**
     * The values in buttonYs go in as the first coordinate argument and buttonBaseY as the second,
     * so all four buttons share the second coordinate. Both button images use the same "up" file.
     */
    private float[] buttonYs = new float[]{168, 291, 421, 546};
    private float buttonBaseY = 657;
    
    public Popup dialog = null;
    public MenuScreen(){
    	
    	buttons = new PopupButton[buttonCount];
    	
    	bgTexture = (Texture) com.tiny.common.Globals.game.assets.a("img/menuBgk.png", Texture.class);
    	for(int i=0; i<buttons.length; ++i){
    		buttons[i] = new PopupButton("button/" + buttonNames[i] + "up.png", 
    				"button/" + buttonNames[i] + "up.png", null, null,
    				buttonYs[i],buttonBaseY, 102, 104);
    		buttons[i].setState(0);
    		buttons[i].setType(0);
    		a(buttons[i]);
    	}
    	
    	// The dialog is created only when payState is 0 at construction. Otherwise it stays null.
    	if (com.tiny.common.Globals.payState == 0 && dialog == null){
    		dialog = new Popup();
    		dialog.setSubtitle("限时抢购");
    		dialog.setTitle("最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
    		dialog.a(false);
    	}else if(dialog != null && com.tiny.common.Globals.payState == 0){
    		dialog.a(false);
    	}
    }
    @Override
    public void dispose() {
    }

    @Override
    public void render(){
    	com.badlogic.gdx.graphics.g2d.b batch = c();
    	batch.a();    	
    	batch.a(bgTexture, 79, 556);
    	batch.b();
    	
    	super.render();
    	
    	if (dialog != null && dialog.f()){
    		batch.a();
    		dialog.render(batch, 1);
    		batch.b();
    	}
    
    }
        
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // translate the touch position to world coordinates
		Vector3 v = new Vector3();
	    v.a(Gdx.d.getX(), Gdx.d.getY(), 0);
	    super.f().a(v);
        // While dialog.f() is true, touches go to the dialog instead of the menu buttons.
        if (dialog != null && dialog.f()){
        	dialog.touchUp(v);
        }else{
        	super.touchDown(x, y, pointer, button);
        }
        return false;
    }
    
    @Override
    public boolean keyDown (int keycode) {
    	if(Keys.BACK == keycode){
    		if (com.tiny.common.Globals.payState == 0){
    			// This relies on dialog having been created, which only happened if payState was
    			// already 0 when this screen was built.
    			dialog.a(true);
    		}else{
                com.tiny.common.Globals.game.dialog.showConfirm("确认退出吗？");
    		}
    	}
    	return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
		Vector3 v = new Vector3();
	    v.a(Gdx.d.getX(), Gdx.d.getY(), 0);
	    super.f().a(v);
	    if (dialog != null && dialog.f()){
        	dialog.touchUp(v);
        	// The confirm area uses the button's exact bounds. The close area below is widened by
        	// 10 on every side, so a 40-wide button gets a 60-wide target.
        	if (v.a > dialog.confirmButton.g() && 
        			v.a < dialog.confirmButton.g() + dialog.confirmButton.k() &&
        			v.b > dialog.confirmButton.h() && 
        			v.b < dialog.confirmButton.h() + dialog.confirmButton.l()){

                // payItemId is set before the request and matches the id passed to requestPay.
                com.tiny.common.Globals.game.payItemId = 18;
                com.tiny.common.Globals.game.dialog.requestPay(1000, 18);
        	}else if(v.a > dialog.closeButton.g()-10 && 
        			v.a < dialog.closeButton.g() + dialog.closeButton.k()+10 &&
        			v.b > dialog.closeButton.h()-10 && 
        			v.b < dialog.closeButton.h() + dialog.closeButton.l()+10){
    			dialog.a(false);
                com.tiny.common.Globals.game.dialog.showConfirm("确认退出吗？");
        	}
        	return super.touchUp(x, y, pointer, button);
	    }else{
    		// The break after the first hit means overlapping buttons trigger only one action.
    		// Index order follows buttonNames.
    		for(int i=0; i<buttons.length; ++i){
    			if (v.a >= buttons[i].g() && 
	    				v.a <= buttons[i].g() + buttons[i].k() &&
	    				v.b >= buttons[i].h() && 
	    				v.b <= buttons[i].h() + buttons[i].l()){
    				switch(i){
    				case 0: //继续游戏
        		        com.tiny.common.Globals.game.switchStage(emStage.PLAY);
        		        break;
    				case 1://重新游戏
                        com.tiny.common.Globals.game.switchStage(emStage.RESET);
    		        	break;
    				case 2://商店
                        com.tiny.common.Globals.game.switchStage(emStage.SHOP);
    		        	break;
    				case 3://选关
                        com.tiny.common.Globals.game.switchStage(emStage.MAP);
    		        	break;
    				}
    				break;
    			}
    		}
	    }
	    return super.touchUp(x, y, pointer, button);
    }
}
