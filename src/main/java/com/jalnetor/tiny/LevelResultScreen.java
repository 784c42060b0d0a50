/*
 * Shows the end-of-level result panel and applies the rewards for the level just played.
 * showResult must run before each display. It resets the per-result fields, works out the
 * three-star target, bonus score, stars and gold, writes records into GameConfig and saveData,
 * lays out the buttons and moves to the next tip. render then draws the panel from those fields,
 * spaces the star sounds by the time elapsed since startTime, and draws the shop hint, promo
 * dialog and guide on top of the stage actors. Touches go first to the guide, then to the promo
 * dialog, and otherwise to the stage and the four buttons, which switch stages.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.tiny.core.GameConfig;
import com.tiny.base.BaseScreen;

public final class LevelResultScreen extends BaseScreen
{ 
	// 背景	

	private Texture background = null;

	
	// 游戏玩法button
	private final int buttonCount = 4;
	/**
	 * Indexed in the same order as buttonPrefixes. Index 1 is the anchor for the tip icon and the
	 * guide, so it must stay the shop button.
	 */
	private Button []buttons = null;
	/*
	 *  0: map       地图
	 *  1: shop      商店
	 *  2: restart   重新挑战
	 *  3: next      下一关
	 */
	private String []buttonPrefixes = { "map_", "shop_", "restart_", "next_"};
	/**
	 * Shared left edge for the button row. Both layouts in showResult and the guide position start
	 * from this x.
	 */
	private float buttonStartX = 184;
	private float buttonY = 400;
	BitmapFont font = null;
	private float buttonSpacing = 12;
	/**
	 * Gap used when only three buttons show after a failure, so they spread across the same width
	 * as four.
	 */
	private float failButtonSpacing = 69;
	// 通关
	private Texture passImage = null;
	private Texture failureImage = null;
	private boolean passed = false;
	private Texture failureHintImage = null;
	private Sprite titleLabel = null;
	
	// 精灵背景
	private int starCount = 3;
	private Texture emptyStarImage = null;
	private Sprite []starSprites = null;
	/**
	 * Scale the shrinking stars stop at, captured from a fresh sprite before it is enlarged to 5.
	 */
	private float starMinScale = 0;
	
	// 提示
	private Texture tipIcon = null;
	

	
	// 基本信息
	private int earnedStars = 0;
	/**
	 * These four values and threeStarScore are filled in by showResult and only displayed by
	 * render.
	 */
	private int bonusScore = 0;
	private int baseGold = 0;
	private int bonusGold = 0;
	private int threeStarScore = 0;
	
	// 弹框
	public GiftBagDialog promoDialog = null;
	
	// 提示数组
	private String []tips = {
			"有钱了记得提升火\n炮的等级，可以去【商店】\n的【技能】窗口看看~",
			"三星过关是每个人\n的梦想，要实现梦想你需\n要勤加练习喔！~",
			"产生2次或2次以\n上的连续消球，可以获得\n大量额外积分。这个技能\n叫【回退】~",
			"如果你觉得关卡很\n难，可以多多练习前面的\n关卡。3、6、9是相对\n难度系数较大的关卡。",
			"过关时积分越高，\n获得的星星才越多;星星\n越多，得到的奖励才会越\n多！~",
			"实在过不了关时，\n可以尝试使用道具。游戏\n总共有5样道具供你选择~~",
			"魔幻彩球可以与任\n意球相匹配、消除;时间停\n止可以让全屏幕球停止4\n秒钟。",
			"超级炸弹能够爆破\n大范围内的球，注意打中\n拐点哦;",
			"疯狂喷色可以让一\n条直线上的所有球变为相\n同颜色，你懂得~！",
			"地狱烈焰作为游戏\n的终极技能，可以一次性\n消除大量的球，效果杠杠\n滴~~",			
	};
	
	/**
	 * Starts at -1 so the first showResult moves it to 0. render indexes tips with it, so render
	 * must not run before showResult.
	 */
	private int tipIndex = -1;

	
	// 庆祝动画
	private int animStep = 0;
	/**
	 * Time in milliseconds when a passing result was shown. The star sounds in render are timed
	 * from it.
	 */
	private long startTime = 0;
	
	// newbie 提示
	private Guide guide = null;
	
	public LevelResultScreen()
	{
		// Every texture here must already be loaded in the asset manager, whose get throws for an
		// asset that is not loaded.
		background = GameConfig.game.assets.get("img/finishBgk.png", Texture.class);
		
		// buttons
		buttons = new Button[buttonCount];
		for (int i = 0; i < buttons.length; i++)
		{
			// The same image is passed for both states, so a pressed button looks unchanged.
			buttons[i] = new Button("button/" + buttonPrefixes[i] + "up.png", "button/" + buttonPrefixes[i] + "up.png",
					null, null, buttonStartX, buttonY, 102, 104);
			// Origin at the bottom-left corner, so setPosition places that corner.
			buttons[i].setOriginX(0);
			buttons[i].setOriginY(0);
			addActor(buttons[i]);
		}
		
		// pass 等
		passImage = GameConfig.game.assets.get("img/pass.png", Texture.class);
		failureImage = GameConfig.game.assets.get("img/failure.png", Texture.class);
		failureHintImage = GameConfig.game.assets.get("img/failureimg.png", Texture.class);
		titleLabel = new Sprite(GameConfig.game.assets.get("img/fontImg.png", Texture.class));
		titleLabel.setPosition(200, 870);
		
		// 提示icon
		tipIcon = GameConfig.game.assets.get("icon/tip.png", Texture.class);
		
		// 精灵背景
		emptyStarImage = GameConfig.game.assets.get("img/star_empty.png", Texture.class);
		
		// These coordinates and the step of the empty-star width plus 19 match the empty star
		// slots drawn in render, so each filled star lands on its slot.
		float x = 193;
		float y = 804;
		Texture starTexture = GameConfig.game.assets.get("img/star.png", Texture.class);
		starSprites = new Sprite[starCount];
		for (int i = 0; i < starCount; i++)
		{
			starSprites[i] = new Sprite(starTexture);
			starSprites[i].setPosition(x, y);
			// Every sprite uses the same texture, so overwriting this on each pass leaves the same
			// value.
			starMinScale = starSprites[i].getScaleX();
			starSprites[i].setScale(5, 5);
			x += emptyStarImage.getWidth() + 19;
		}
		font = GameConfig.game.font;
	}
	
	/**
	 * Rewrites vec to the centre of the guide's area: x is buttonStartX + 110 plus half of button
	 * 1's width, and y is half its height above buttonY. With buttonStartX 184 and a width of 102,
	 * x becomes 345.
	 */
	private void centerOnButton(Vector3 vec)
	{
		vec.x = (buttonStartX + 102 + 8) + buttons[1].getWidth() / 2;
		vec.y = buttonY + buttons[1].getHeight() / 2;
	}
	
	@Override
	public void render() 
	{		
        Batch batch = getBatch();
        batch.begin();
		// The background is stretched 150 pixels taller than the texture.
		batch.draw(background, 120, 366, background.getWidth(), background.getHeight() + 150);
		if (passed)
		{
			// Rotation builds up by 2 degrees per frame, so the spin speed follows the frame rate.
			titleLabel.rotate(2.0f);
			titleLabel.draw(batch);
			batch.draw(passImage, 213, 978);
			
			// draw star background
			float x = 193;
			float y = 804;
			for (int i = 0; i < starCount; i++)
			{
				batch.draw(emptyStarImage, x, y);
				x += emptyStarImage.getWidth() + 19;
			}
			
			// draw stars
			for (int i = 0; i < earnedStars; i++)
			{
				if (starSprites[i].getScaleX() > starMinScale && starSprites[i].getScaleY() > starMinScale)
				{
					starSprites[i].setScale(starSprites[i].getScaleX() - 0.1f, starSprites[i].getScaleY() - 0.1f);
				}
				
				starSprites[i].draw(batch);
			}
			
			// animStep counts star sounds played, at most one per frame. They fall at 2000, 2500
			// and 3000 ms after startTime. With two stars, the sounds play at 2.0 s and 2.5 s,
			// then stop.
			if (animStep < earnedStars)
			{
				long now = System.currentTimeMillis();
				
				if (0 == animStep && now - startTime >= 2000)
				{
					animStep++;
					GameConfig.game.soundPlayer.playStar();
				}
				else if (1 == animStep && now - startTime >= 2500)
				{
					animStep++;
					GameConfig.game.soundPlayer.playStar();
				}
				else if (2 == animStep && now - startTime >= 3000)
				{
					animStep++;
					GameConfig.game.soundPlayer.playStar();
				}
			}		
			
		}
		else
		{
			batch.draw(failureImage, 259, 984);
			batch.draw(failureHintImage, 294, 790);
		}
		
		if (!passed)
		{
			font.setColor(0.4392157f, 0.36078432f, 0.33333334f, 1f);
		}
		else
		{
			font.setColor(1.0f, 0.4f, 0.0f, 1f);
		}
		font.draw(batch, "本次得分", 168, 780);
		font.draw(batch, GameConfig.score + " + " + bonusScore, 344, 780);
		font.draw(batch, "3星得分", 168, 735);
		font.draw(batch, threeStarScore + "", 344, 735);
		font.draw(batch, "历史最高分", 168, 690);
		font.draw(batch, GameConfig.levelScores[GameConfig.levelIndex] + "", 344, 690);
		font.draw(batch, "获得金币", 168, 645);
		font.draw(batch, baseGold + " + " + bonusGold, 344, 645);
		
		// A copy is needed because setColor updates the font's own colour object, which would
		// otherwise change the saved value too.
		Color lastColor = font.getColor().cpy();
		font.setColor(0.5529412f, 0.3529412f, 0.043137256f, 1f);
		font.draw(batch, "TIPS: " + tips[tipIndex], 168, 590);
		font.setColor(lastColor);
		// The batch is closed around super.render and reopened after it, so the overlays below
		// draw on top of what it draws.
		batch.end();
		super.render();
		
		batch.begin();
        // The hint icon sits in the top-right corner of the shop button while gold reaches
        // cheapestCost.
        if (GameConfig.gold >= GameConfig.cheapestCost && buttons.length > 0 && buttons[1] != null)
        {
            batch.draw(tipIcon, buttons[1].getX() + buttons[1].getWidth() - tipIcon.getWidth(),
                    buttons[1].getY() + buttons[1].getHeight() - tipIcon.getHeight());
        }
		// The dialog and then the guide are drawn last, so they cover the panel and the buttons.
		if (null != promoDialog && promoDialog.isVisible())
		{
			promoDialog.draw(batch, 1.0f);
		}
		
		if (null != guide && guide.isVisible())
		{
			guide.draw(batch, 1.0f);
		}
		
		batch.end();
		
	}
	
	/**
	 * @param result 通关结果
	 */
	public void showResult(boolean result)
	{
		// Every per-result value is cleared, so a failure shows zero stars, bonus and gold.
		animStep = 0;
		threeStarScore = bonusGold = 0;
		passed = result;
		
		earnedStars = 0;
		bonusScore = 0;
		baseGold = 0;
		startTime = 0;
		
		int scoreUnit = (Integer)GameConfig.game.levelData.scoreUnits.get(GameConfig.levelIndex);
		// Star thresholds in units of scoreUnit: 22 or less gives one star, 25 or more gives
		// three. Every third level after level 0 raises them to 23 and 26. For level 3 with
		// scoreUnit 100, threeStarScore is 2600.
		int starScore[] = {22, 25};
		
		// update threeStarScore
		if (0 == (GameConfig.levelIndex % 3) && 0 != GameConfig.levelIndex)
		{
			starScore[0] += 1;
			starScore[1] += 1;
		}
		threeStarScore = starScore[1] * scoreUnit;
		
		// guide
		if (GameConfig.teaching && null == guide && 0 == GameConfig.levelIndex)
		{
			guide = new Guide();
			guide.reset();
			guide.setPosition(buttonStartX + 102 + 8, buttonY);
			guide.setSize(buttons[1].getWidth(), buttons[1].getHeight());
			guide.show();
		}
		else if (!GameConfig.teaching && null != guide)
		{
			guide.dispose();
			guide = null;
		}
		
		if (result)
		{
			com.umeng.analytics.b.a_2.b("level" + GameConfig.levelIndex);
            GameConfig.game.soundPlayer.playPass();		
			startTime = System.currentTimeMillis();
			
			// 额外得分加成 bonusScore
			float scoreBonusRates[]={0f, 0.02f, 0.04f, 0.06f,0.08f, 0.12f, 0.14f, 0.16f,0.18f, 0.2f, 0.22f};
			// pointLevel 0 gives no bonus.
			if (GameConfig.pointLevel>0)
			{
				// Compound assignment truncates the float product to int. At bonus level 5 with a
				// score of 1000, this adds 0.12 × 1000 = 120. The table has 11 entries, so
				// pointLevel must stay within 0..10.
				bonusScore += scoreBonusRates[GameConfig.pointLevel]*GameConfig.score;
			}
				// The stored best includes the bonus, and it is saved only when beaten.
				if(GameConfig.score + bonusScore > GameConfig.levelScores[GameConfig.levelIndex])
				{
					GameConfig.levelScores[GameConfig.levelIndex] = GameConfig.score + bonusScore;
					GameConfig.game.saveData.put("level" + GameConfig.levelIndex, GameConfig.levelScores[GameConfig.levelIndex]);
				}
			
			// 更新星星
			if (GameConfig.score + bonusScore > 0 && GameConfig.score + bonusScore <= (starScore[0] * scoreUnit))
			{
				earnedStars = 1;
			}
			else if (GameConfig.score + bonusScore > (starScore[0] * scoreUnit)
					&& GameConfig.score + bonusScore < (starScore[1] * scoreUnit))
			{
				earnedStars = 2;
			}
			else if (GameConfig.score + bonusScore >= (starScore[1] * scoreUnit))
			{
				earnedStars = 3;
			}
			// Only an improvement is recorded. totalStar grows by the difference, so replaying a
			// level with fewer stars changes nothing.
			if (earnedStars > GameConfig.starCounts[GameConfig.levelIndex])
			{
				GameConfig.totalStar += (earnedStars - GameConfig.starCounts[GameConfig.levelIndex]);
				GameConfig.starCounts[GameConfig.levelIndex] = earnedStars;
				GameConfig.game.saveData.put("star" + GameConfig.levelIndex, GameConfig.starCounts[GameConfig.levelIndex]);
				GameConfig.game.saveData.put("totalstar", GameConfig.totalStar);
			}
			
			// 更新金币
			if(0<=GameConfig.levelIndex && 9>=GameConfig.levelIndex )
			{
				baseGold +=(0.1f +0.01f* GameConfig.levelIndex) * 100 * (earnedStars / 3.0f);
			}
			else if(9<GameConfig.levelIndex && 19>=GameConfig.levelIndex )
			{
				baseGold +=(0.2f +0.01f* (GameConfig.levelIndex - 9)) * 100 * (earnedStars / 3.0f);
			}
			else if(19<GameConfig.levelIndex && 28>=GameConfig.levelIndex )
			{
				baseGold +=(0.3f +0.01f* (GameConfig.levelIndex - 18)) * 100 * (earnedStars / 3.0f);
			}
			else if(27<GameConfig.levelIndex && 37>=GameConfig.levelIndex )
			{
				baseGold +=(0.3f +0.01f* (GameConfig.levelIndex - 27)) * 100 * (earnedStars / 3.0f);
			}
			

			// 商店 金币 加成
			float goldBonusRates[]={0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};
			if (GameConfig.coinLevel> 0)
			{
				// coinLevel must stay within 0..10. At level 5 and a base of 10, this adds 5.
				bonusGold += goldBonusRates[GameConfig.coinLevel]*baseGold;
			}

			// The coin sound plays only when some gold was earned. The gold total is saved either
			// way.
			if (baseGold + bonusGold > 0)
			{
                GameConfig.game.soundPlayer.playCoin();
			}
			GameConfig.gold += (baseGold + bonusGold);
			GameConfig.game.saveData.put("gold", GameConfig.gold);
			// passedLevel is capped at 36 and never lowered.
			if (GameConfig.levelIndex + 1 <= 36 && (GameConfig.levelIndex +1) > GameConfig.passedLevel)
			{
				GameConfig.passedLevel = GameConfig.levelIndex + 1;
				GameConfig.game.saveData.put("Passlevel", GameConfig.passedLevel);
			}
			
			// Passing layout: four buttons at steps of 102 + 12, giving x = 184, 298, 412 and 526.
			float lastX = buttonStartX;
			for(int i = 0; i < 4; i++)
			{
				buttons[i].setPosition(lastX, buttonY);
				buttons[i].setVisible(true);
				lastX += 102 + buttonSpacing;
			}
			
			// Star scales are reset to 5 so the shrink animation replays for this result.
			for (int i = 0; i < starCount; i++)
			{
				starSprites[i].setScale(5, 5);
			}
			
		}
		else
		{
			com.umeng.analytics.b.a_2.c("level" + GameConfig.levelIndex);

			// 记录同一关卡的连续失败次数（1~3循环）
			if(GameConfig.failLevel>=0 && GameConfig.failLevel==GameConfig.levelIndex)
			{
				if(GameConfig.failCount>=3)
				{
					GameConfig.failCount = 1;
					
				}
				else
				{
					GameConfig.failCount = GameConfig.failCount + 1;
				}
			}
			else
			{
	
				GameConfig.failLevel = GameConfig.levelIndex;
				GameConfig.failCount = 1;
			}
			// Failure layout: three buttons at steps of 102 + 69, giving x = 184, 355 and 526. The
			// last button is hidden so it can neither draw nor be hit.
			float lastX = buttonStartX;
			for(int i = 0; i < 3; i++)
			{
				buttons[i].setPosition(lastX, buttonY);
				buttons[i].setVisible(true);
				lastX += 102 + failButtonSpacing;
			}
			buttons[buttons.length - 1].setVisible(false);
            GameConfig.game.soundPlayer.playFailure();
		}
		
		// update tip
		if (tipIndex < (tips.length - 1))
		{
			tipIndex++;
		}
		else
		{
			tipIndex = 0;
		}
		
		// if have not buy promo
		if (0 == GameConfig.exitGift && null == promoDialog)
		{
			promoDialog = new GiftBagDialog();
			promoDialog.setSubtitle("限时抢购");
			promoDialog.setTitle("最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
			promoDialog.setVisible(false);
		}
		else if (null != promoDialog  && 0 == GameConfig.exitGift)
		{
			promoDialog.setVisible(false);
		}
		
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		// The position is read from Gdx.input rather than from x and y, then unprojected into the
		// camera's world coordinates.
		Vector3 touchPos = new Vector3();
		touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		getCamera().unproject(touchPos);
		// The guide only filters touches while no promo dialog shows. Touches outside its target
		// pass through unchanged.
		if (null != guide && guide.isVisible() && (null == promoDialog || !promoDialog.isVisible()))
		{
			if (!guide.contains(touchPos))
			{
				return super.touchDown(x, y, pointer, button);
			}
			centerOnButton(touchPos);
		}
		
		if (null != promoDialog && promoDialog.isVisible())
		{
			promoDialog.touchDown(touchPos);
		}
		else
		{
			super.touchDown(x, y, pointer, button);
		}
		
		return false;
	}
	@Override
	public boolean keyDown(int keycode)
	{
		
		// back key
		if(Keys.BACK == keycode)
		{
			// This relies on showResult having created promoDialog while exitGift was 0.
			if (0 == GameConfig.exitGift)
			{
				promoDialog.setVisible(true);
			}
			else
			{
                GameConfig.game.dialog.showConfirm("确认退出吗？");
			}
		}		
		
		return false;
	}
	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		Vector3 touchPos = new Vector3();
		touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		getCamera().unproject(touchPos);
		// A touch inside the guide is moved to the guide's centre and hides the guide. The button
		// loop below then tests that point.
		if (null != guide && guide.isVisible() && (null == promoDialog || !promoDialog.isVisible()))
		{
			if (!guide.contains(touchPos))
			{
				return super.touchUp(x, y, pointer, button);
			}
			// 更新 touch pos
			centerOnButton(touchPos);
			guide.setVisible(false);
		}
		
		if (null != promoDialog && promoDialog.isVisible())
		{
			promoDialog.touchUp(touchPos);
			if (touchPos.x > promoDialog.confirmButton.getX() && touchPos.x < promoDialog.confirmButton.getX() + promoDialog.confirmButton.getWidth()
					&& touchPos.y > promoDialog.confirmButton.getY() && touchPos.y < promoDialog.confirmButton.getY() + promoDialog.confirmButton.getHeight())
			{
                GameConfig.game.payItemId = 18;
                GameConfig.game.dialog.showPayDialog(1000, 18);
			}
			else if (touchPos.x > promoDialog.closeButton.getX() - 10 && touchPos.x < promoDialog.closeButton.getX() + promoDialog.closeButton.getWidth() + 10
					&& touchPos.y > promoDialog.closeButton.getY() - 10 && touchPos.y < promoDialog.closeButton.getY() + promoDialog.closeButton.getHeight() + 10)
			{
				promoDialog.setVisible(false);
                GameConfig.game.dialog.showConfirm("确认退出吗？");
			}
		}
		else
		{
			// The stage sees the touch first. Then the first visible button whose inclusive bounds
			// contain the point chooses the stage, and the method returns.
			super.touchUp(x, y, pointer, button);
			
			for (int i = 0; i < buttons.length; i++)
			{
				if (touchPos.x >= buttons[i].getX()
						&& touchPos.x <= buttons[i].getX() + buttons[i].getWidth()
						&& touchPos.y >= buttons[i].getY()
						&& touchPos.y <= buttons[i].getY() + buttons[i].getHeight()
						&& buttons[i].isVisible())
				{
					switch (i)
					{
					case 0:
                        TinyGame.switchStage(emStage.MAP);
						break;
					case 1:
                        TinyGame.switchStage(emStage.SHOP);
						break;
					case 2:
                        TinyGame.switchStage(emStage.RESET);
						break;
					case 3:
						// "next" advances at most to level 36, raises passedLevel if needed, then
						// reloads through RESET.
						if (GameConfig.levelIndex < 36)
						{
							  GameConfig.levelIndex += 1;
						}
						  
						if(GameConfig.levelIndex > GameConfig.passedLevel)
						{
							GameConfig.passedLevel = GameConfig.levelIndex;
							GameConfig.game.saveData.put("Passlevel", GameConfig.passedLevel);
										
						}
						TinyGame.switchStage(emStage.RESET);
						
						break;
					}
					return false;
				}
			}
		}	
	
		return false;
	}

}
