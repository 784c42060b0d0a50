/*
 * Runs a shop screen with two tabbed lists: four skill upgrades priced in gold from upgradeCosts,
 * and ten purchase rows, five bought with gold and five that open a paid dialog. The constructor
 * builds both lists, the two tabs, up to three GiftBagDialog popups and an optional Guide, reading
 * levels, gold and flags from static GameConfig fields. touchUp does most of the work. It first
 * lets the guide reroute the tap, then gives it to the first visible dialog, and otherwise
 * switches tabs, upgrades or buys inside the background window, or returns to the previous stage.
 * Upgrades and gold purchases are written to GameConfig.game.saveData, and render draws the
 * background, then the stage actors, then any visible popups on top.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.tiny.base.BaseScreen;
import com.tiny.core.GameConfig;

/*
 * 商店屏幕
 */
public final class ShopScreen extends BaseScreen
{
	private Texture background = null;	//背景精灵
	private ItemPanel upgradeList = null;//技能项目面板
	private ItemPanel shopList = null;	//道具项目面板
	private Button skillTab = null;	//技能标签
	private Button itemTab = null;	//道具标签
	public GiftBagDialog limitedDialog = null;	//限时对话框
	/**
	 * Last valid column of the five-entry rows 0 and 1, used as a clamped index so a maxed skill
	 * keeps showing its final cost instead of reading past the row.
	 */
	private final int lowMaxLevel = 4;	//最大等级
	/**
	 * Level cap for rows 2 and 3, compared against levels only; the matching clamped index is
	 * written as the literal 9.
	 */
	private final int highMaxLevel = 10;	//最大等级
	/**
	 * Row is the skill's position in the upgrade list and column is its current level, so going
	 * from level L to L+1 costs upgradeCosts[row][L]; for example gunLevel 2 costs 100.
	 */
	private int[][] upgradeCosts = {	//金币升级花费
			{20,50,100,200,400},//飞行速度
			{50,100,200,400,600},//回退距离
			{20,80,150,200,250,300,350,450,500,600},//积分加倍
			{20,150,250,350,450,550,650,750,850,1000},//金币加倍
	};
	/**
	 * Indices 0-4 are gold prices deducted by buyItem; indices 5-9 are only shown as money labels,
	 * for example 4 renders as "￥4.0元".
	 */
	private int[] prices = {	//道具、礼包价格
			200,400,600,800,1000,
			4,6,10,6,10,
	};
	private String[] titles = {	//标题
			"飞行速度","回退距离","积分奖励","金币奖励"
	};
	private String[] descriptions = {	//描述
			"每提升一级，炮弹的飞行速度会有质的飞跃\n喔",
			"每提升一级，将大幅提升祖玛色球回退的距\n离",
			"每提升一级，在原有过关基础上会再奖励大\n量积分，让你更容易超神",
			"每提升一级，过关都会赠送超额金币，从此\n道具买到爆",
	};
	/**
	 * itemNames, itemDetails, iconPaths and prices are parallel arrays indexed by shop row 0-9,
	 * the same index that buyItem and touchUp use.
	 */
	private String[] itemNames = {	//道具名称
			"魔幻彩球","时间停止","超级炸弹",
			"疯狂喷射","地狱烈焰",
			"购买金币","购买金币","购买金币",
			"道具体验礼包","道具畅玩礼包",
	};
	private String[] itemDetails = {	//道具描述
			"您将购买5个魔幻彩球。\n彩球可以与任意颜色球匹配消除。",
			"您将购买5个时间停止。\n全屏所有颜色球停止4秒钟。",
			"您将购买5个超级炸弹。\n可以产生巨大的离子光爆。",
			"您将购买5个疯狂喷色。\n一旦发射，可以改变同直线上球。",
			"您将购买5个地狱烈焰。\n最炫最酷最bug的无节操通关利器",
			"您将购买400金币。\n金币可以升级技能和购买道具。",
			"您将购买800金币。\n金币可以升级技能和购买道具。",
			"您将购买2000金币。\n金币可以升级技能和购买道具。",
			"魔幻彩球、时间停止、超级炸\n弹、疯狂喷色、地狱烈焰各1个。",
			"魔幻彩球、时间停止、超级炸\n弹、疯狂喷色、地狱烈焰各5个。",
	};
	private String[] iconPaths = {		//图标资源路径
			"icon/color_icon.png","icon/stop_icon.png","icon/bomb_icon.png",
			"icon/ioncon_icon.png","icon/super_icon.png",
			"icon/jin.png","icon/jin.png","icon/jin.png",
			"icon/jin.png","icon/jin.png",
	};
	/**
	 * backgroundX and backgroundY are both where the background is drawn and the corner of the hit
	 * box in touchUp; a release outside that box leaves the screen.
	 */
	private float backgroundX = 31;	//窗口的X坐标
	private float backgroundY = 273;	//窗口的Y坐标
	public GiftBagDialog buyGoldDialog = null;//购买金币窗口
	/**
	 * Shop row that the buyGoldDialog confirm button acts on: the tapped paid row 5-9, or 7 when
	 * gold runs short; while it is -1, confirm does nothing.
	 */
	private int selectedItem = -1;
	private Guide guide = null;//新手引导提示框
	GiftBagDialog newbieDialog = null;//新手礼包
	/*
	 * 构造器
	 */
	public ShopScreen()
	{
		// The texture comes from the shared asset store, and dispose does not release it.
		background = GameConfig.game.assets.get("img/k1.png",Texture.class);
		
		shopList = new ItemPanel();
		// Rows 0-4 show their gold price next to the coin icon.
		for(int i = 0;i < 5;i++)
			shopList.addItem(
					"img/xuanxiang.png",
					iconPaths[i],
					itemNames[i],
					itemDetails[i],
					"button/btn_up.png",
					"button/btn_up.png",
					prices[i]+"",
					"icon/jinbi.png",
					0,
					2
			);
		// Rows 5-9 pass no coin icon and show a money price, and their last argument is 3 rather
		// than the 2 used for gold rows.
		for(int i = 5;i < 10;i++)	//充值购买显示价格文字
			shopList.addItem(
					"img/xuanxiang.png",
					iconPaths[i],
					itemNames[i],
					itemDetails[i],
					"button/btn_up.png",
					"button/btn_up.png",
					"￥"+prices[i] + ".0元",
					null,
					0,
					3
			);
		// Hidden so the skills list is what shows first, matching skillTab being the selected tab.
		shopList.setVisible(false);
		addActor(shopList);	//先隐藏
		
		upgradeList = new ItemPanel();	//此时不用visible
		// Label for each skill is the cost of its next level, with the index clamped so a maxed
		// skill shows its last price; for example gunLevel 5 clamps to index 4 and shows 400, and
		// coinLevel 10 clamps to 9 and shows 1000.
		String[] labels = {
				String.valueOf(upgradeCosts[0][GameConfig.gunLevel >= 5 ? lowMaxLevel : GameConfig.gunLevel]),	
				String.valueOf(upgradeCosts[1][GameConfig.backwardLevel >= 5 ? lowMaxLevel : GameConfig.backwardLevel]),
				String.valueOf(upgradeCosts[2][GameConfig.pointLevel >= highMaxLevel ? 9 : GameConfig.pointLevel]),	
				String.valueOf(upgradeCosts[3][GameConfig.coinLevel >= highMaxLevel ? 9 : GameConfig.coinLevel]),
		};
		// The first two skills are titled level/5 and the last two level/10; touchUp rebuilds
		// titles in the same format after each tap, so both places must change together.
		for(int i = 0;i < 2;i++)
			upgradeList.addItem(
				"img/xuanxiang.png",
				"icon/tou.png",
				titles[i] + "   " + levelOf(i) + "/5",
				descriptions[i],
				"button/btn_up.png",
				"button/btn_up.png",
				labels[i],
				"icon/jinbi.png",
				1,
				2
			);
		for(int i = 2;i < 4;i++)
			upgradeList.addItem(
				"img/xuanxiang.png",
				"icon/tou.png",
				titles[i] + "   " + levelOf(i) + "/10",
				descriptions[i],
				"button/btn_up.png",
				"button/btn_up.png",
				labels[i],
				"icon/jinbi.png",
				1,
				2
			);
		addActor(upgradeList);
		// the result screen's shop tip compares gold with this from the start, not from the first upgrade
		GameConfig.cheapestCost = minCost();
		
		skillTab = new Button(
				null,
				"button/k2.png",
				"技能",
				null,
				212,
				948,
				251,
				104
		);
		skillTab.alignIcon(0);
		skillTab.alignText(0);
		// The skill tab starts selected because upgradeList is the list left visible.
		skillTab.setSelected(true);
		skillTab.setHighlightColor();
		
		itemTab = new Button(
				null,
				"button/k2.png",
				"道具",
				null,
				507,
				948,
				251,
				104
		);
		itemTab.alignIcon(0);
		itemTab.alignText(0);
		itemTab.setHighlightColor();
		
		addActor(skillTab);
		addActor(itemTab);
		
		// Built only while exitGift is 0, and it starts hidden. The back key is what shows
		// it.
		if(GameConfig.exitGift == 0 && limitedDialog == null)
		{//首次初始化这个窗口
			limitedDialog = new GiftBagDialog();
			limitedDialog.setTitle("限时抢购");
			limitedDialog.setSubtitle("最后一次！5折优惠，可获得\n金币200个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色\n、地狱烈焰各2个，再送地狱\n烈焰1个。收取10.0元信息费。");
			limitedDialog.setVisible(false);
		}
		else if(limitedDialog != null && GameConfig.exitGift == 0)
		{
			limitedDialog.setVisible(false);
		}
		//购买金币窗口
		if(buyGoldDialog == null)
		{
			// Always built here, because the field starts null; touchUp rewrites its title and
			// subtitle before each showing, while the confirm text is set once.
			buyGoldDialog = new GiftBagDialog();
			buyGoldDialog.setTitle("购买金币");
			buyGoldDialog.confirmButton.setText("确    定");
			buyGoldDialog.setVisible(false);
		}
		//新手引导
		if(GameConfig.teaching && guide == null && GameConfig.aimGuideStep == 0)
		{
			// The guide box copies the first upgrade row's inner button bounds once, so the
			// teaching tap lands on the speed upgrade; it is built only at aimGuideStep 0.
			guide = new Guide();
			guide.reset();
			guide.setPosition(upgradeList.getItem(0).getInnerButton().getX(),upgradeList.getItem(0).getInnerButton().getY());
			guide.setSize(upgradeList.getItem(0).getInnerButton().getWidth(), upgradeList.getItem(0).getInnerButton().getHeight());
			guide.show();
		}
		else if(!GameConfig.teaching && guide != null)
		{//不是新手模式，取消引导
			guide.setVisible(false);
			guide = null;
		}
		//新手礼包
		if(newbieDialog == null && GameConfig.newGift == 0 && GameConfig.teaching)
		{
			// Offered only to players in teaching mode whose newGift is 0. It stays hidden
			// until the first speed upgrade.
			newbieDialog = new GiftBagDialog();
			newbieDialog.setTitle("新手大礼包");
			// Highlighting sets this gift popup apart from the plain buy-gold dialog built from
			// the same class.
			newbieDialog.highlight();
			newbieDialog.setSubtitle("新手通关神器！\n领取即可获得金币600个、魔幻彩球、时\n间停止、超级炸弹、疯狂喷色、地狱烈焰\n等道具各1个。前期通关必备神器，你值\n得拥有。机会难得，不要犹豫。立即点击\n领取吧，你还在等什么？5折优惠哦!收取\n10.0元信息费。预祝您越射越精神！");
			newbieDialog.setVisible(false);
		}
		else if(newbieDialog != null && GameConfig.newGift == 0)
			newbieDialog.setVisible(false);
	}
	/**
	 * Rewrites touch in place to the centre of the first upgrade row's inner button, so later hit
	 * tests treat the tap as one on the speed upgrade; a button at x 100 with width 200 gives x
	 * 200.
	 */
	private void centerOnFirstItem(Vector3 touch)
	{
		touch.x = upgradeList.getItem(0).getInnerButton().getX() + upgradeList.getItem(0).getInnerButton().getWidth() / 2;
		touch.y = upgradeList.getItem(0).getInnerButton().getY() + upgradeList.getItem(0).getInnerButton().getHeight() / 2;
	}
	/**
	 * Maps skill row 0-3 to its GameConfig level field, and any other value to -1; it is static
	 * because it reads only static state.
	 */
	private static int levelOf(int item)
	{
		int level = -1;
		switch(item)
		{
		case 0:
			level = GameConfig.gunLevel;
			break;
		case 1:
			level = GameConfig.backwardLevel;
			break;
		case 2:
			level = GameConfig.pointLevel;
			break;
		case 3:
			level = GameConfig.coinLevel;
			break;
		default:	
			break;
		}
		return level;
	}
	/**
	 * Rows 0-4 add five of an item and deduct its price, and do nothing when gold is short. Rows
	 * 5-9 leave gold alone and only record payItemId and open the pay dialog. Any index outside
	 * 0-9 returns at once.
	 */
	private void buyItem(int item)
	{
		if(item < 0 || item >= 10)
			return;
		// The gold check is repeated here, so a call with too little gold changes no counts and no
		// gold.
		if(item >= 0 && item <= 4 && GameConfig.gold >= prices[item])	//金币购买道具
		{
			switch(item)
			{
			case 0:
				// Each case saves the new item count under its own key; gold is saved once after
				// the switch.
				GameConfig.color += 5;
				GameConfig.gold = GameConfig.gold - prices[item];
				GameConfig.game.saveData.put("color",GameConfig.color);
				break;
			case 1:
				GameConfig.time += 5;
				GameConfig.gold = GameConfig.gold - prices[item];
				GameConfig.game.saveData.put("time",GameConfig.time);
				break;
			case 2:
				GameConfig.bomb += 5;
				GameConfig.gold = GameConfig.gold - prices[item];
				GameConfig.game.saveData.put("bomb",GameConfig.bomb);
				break;
			case 3:
				GameConfig.ioncon += 5;
				GameConfig.gold = GameConfig.gold - prices[item];
				GameConfig.game.saveData.put("ioncon",GameConfig.ioncon);
				break;
			case 4:
				GameConfig.superItem += 5;
				GameConfig.gold = GameConfig.gold - prices[item];
				GameConfig.game.saveData.put("super",GameConfig.superItem);
			default:	
				break;
			}
			GameConfig.game.saveData.put("gold",GameConfig.gold);
		}
		if(item >= 5 && item <= 9)	//付费购买礼包和金币
		{
			// Each paid row sets payItemId to the same id it passes to showPayDialog.
			switch(item)
			{
			case 5:
				GameConfig.game.payItemId = 1;	//购买400金币的id为1
				GameConfig.game.dialog.showPayDialog(400, 1);
				break;
			case 6:
				GameConfig.game.payItemId = 2;
				GameConfig.game.dialog.showPayDialog(600, 2);
				break;
			case 7:
				GameConfig.game.payItemId = 3;
				GameConfig.game.dialog.showPayDialog(1000, 3);
				break;
			case 8:
				GameConfig.game.payItemId = 9;
				GameConfig.game.dialog.showPayDialog(600, 9);
				break;
			case 9:
				GameConfig.game.payItemId = 10;
				GameConfig.game.dialog.showPayDialog(1000, 10);
				break;
			default:	
				break;
			}
		}
	}
	/**
	 * Returns the cheapest next-level cost of the four skills, clamped the same way as the labels;
	 * with all levels at 0 the costs are 20, 50, 20 and 20, giving 20.
	 */
	private int minCost()
	{
		int[] costs = {
				upgradeCosts[0][GameConfig.gunLevel > lowMaxLevel ? lowMaxLevel : GameConfig.gunLevel],
				upgradeCosts[1][GameConfig.backwardLevel <= lowMaxLevel ? GameConfig.backwardLevel : lowMaxLevel],
				upgradeCosts[2][GameConfig.pointLevel > 9 ? 9 : GameConfig.pointLevel],
				upgradeCosts[3][GameConfig.coinLevel <= 9 ? GameConfig.coinLevel : 9],
		};
		// min is seeded from costs[0], so the loop's first pass just compares it with itself.
		int min = costs[0];
		for(int i = 0;i < costs.length;i++)
			if(costs[i] < min)
				min = costs[i];
		return min;
	}
	/*
	 * 渲染
	 */
	@Override
	public final void render()
	{
		com.badlogic.gdx.graphics.g2d.Batch batch = getBatch();
		// The background gets its own batch pass, closed before super.render, so the stage actors
		// draw over it.
		batch.begin();
		batch.draw(background, backgroundX, backgroundY);
		batch.end();
		
		super.render();
		
		// Popups are drawn in a second pass after the actors; limitedDialog is drawn last, so it
		// covers the others where they overlap.
		batch.begin();
		if(newbieDialog != null && newbieDialog.isVisible())
			newbieDialog.render(batch, 1f);
		if(buyGoldDialog != null && buyGoldDialog.isVisible())
			buyGoldDialog.render(batch, 1f);
		if(guide != null && guide.isVisible())
			guide.render(batch, 1f);
		if(limitedDialog != null && limitedDialog.isVisible())
			limitedDialog.render(batch, 1f);
		batch.end();
	}
	/*
	 * 屏幕滑动事件
	 */
	@Override
	public final boolean touchDragged (int x, int y, int pointer)
	{
		Vector3 touch = new Vector3();	
		// The position is read from Gdx.input rather than from x and y, then unprojected into this
		// screen's camera coordinates for the guide test.
		touch.set(Gdx.input.getX(), Gdx.input.getY(), 0);	
		getCamera().unproject(touch);
		if(guide != null && guide.isVisible() && (limitedDialog == null || !limitedDialog.isVisible()))
			if(guide.contains(touch))
				centerOnFirstItem(touch);
			else
				return super.touchDragged(x, y, pointer);
		// While the limited offer is visible, drags never reach the base class; the method returns
		// false either way.
		if(limitedDialog == null || !limitedDialog.isVisible())
			super.touchDragged(x, y, pointer);
		return false;
	}
	/*
	 * 鼠标按下事件
	 */
	@Override
	public final boolean touchDown (int x, int y, int pointer, int button) 
	{
		Vector3 touch = new Vector3();	
		touch.set(Gdx.input.getX(), Gdx.input.getY(), 0);	
		super.getCamera().unproject(touch);
		// Same guide rule as touchUp: a press inside the guide box is moved onto the first upgrade
		// button, and a press outside returns early. This only runs while the limited offer is
		// not showing.
		if(guide != null && guide.isVisible() && (limitedDialog == null || !limitedDialog.isVisible()))
			if(guide.contains(touch))
				centerOnFirstItem(touch);
			else
				return super.touchDown(x, y, pointer, button);
		// The limited offer takes the press in world coordinates and the base class gets nothing;
		// otherwise the base class gets the raw screen coordinates.
		if(limitedDialog != null && limitedDialog.isVisible())
			limitedDialog.touchDown(touch);
		else
			super.touchDown(x, y, pointer, button);
		return false;
	}
	/*
	 * Android按键
	 */
	@Override
	public final boolean keyUp(int keycode)
	{
		// While exitGift is 0, the back key opens the limited offer instead of the exit prompt.
		// The dialog is only built in the constructor under the same exitGift == 0 condition.
		if(Keys.BACK == keycode)	//返回键
		{
			if(GameConfig.exitGift == 0)
			{
				// Showing the offer returns early, so the exit confirmation is not shown on this
				// press.
				limitedDialog.setVisible(true);
				return false;
			}
			// Any nonzero exitGift goes straight to the exit confirmation; other keys fall through
			// and return false.
			GameConfig.game.dialog.showConfirm("确认退出吗？");
		}
		return false;
	}
	/*
	 * 鼠标释放事件
	 */
	@Override
	public final boolean touchUp (int x, int y, int pointer, int button)
	{
		Vector3 touch = new Vector3();	
		touch.set(Gdx.input.getX(), Gdx.input.getY(), 0);	
		super.getCamera().unproject(touch);
		// While the guide is showing and the limited-offer dialog is not, a release
		// inside the guide box is moved to the centre of the first upgrade button. That ends
		// teaching, saves "teach" as 0, and then runs the normal list handling below, so the first
		// upgrade is attempted. A release outside the guide goes to the base class and skips the
		// dialogs.
		if(guide != null && guide.isVisible() && (limitedDialog == null || !limitedDialog.isVisible()))
			if(guide.contains(touch))
			{
				centerOnFirstItem(touch);
				// Hiding the guide stops later taps from being rerouted, and with teaching false,
				// a newly built ShopScreen creates neither the guide nor the newbie gift.
				guide.setVisible(false);
				GameConfig.teaching = false;
				GameConfig.game.saveData.put("teach", GameConfig.teaching ? 1 : 0);
			}
			else
				return super.touchUp(x, y, pointer, button);
		// Dialogs are checked in a fixed order: limited offer, then buy gold, then newbie gift.
		// Only the first visible one handles the release, and tab, list and base-class handling
		// are skipped.
		if(limitedDialog != null && limitedDialog.isVisible())
		{
			limitedDialog.touchUp(touch);
			// Confirm uses strict bounds, while the close box is widened by 10 on every side; a
			// close button at x 600 with width 50 accepts x from 590 to 660, both ends excluded.
			if(touch.x > limitedDialog.confirmButton.getX() && 
				touch.x < limitedDialog.confirmButton.getX() + limitedDialog.confirmButton.getWidth() &&
				touch.y > limitedDialog.confirmButton.getY() &&
				touch.y < limitedDialog.confirmButton.getY() + limitedDialog.confirmButton.getHeight())
			{
				// Confirming leaves the dialog visible; only close hides it.
				GameConfig.game.payItemId = 18;
				GameConfig.game.dialog.showPayDialog(1000, 18);
			}
			else if(touch.x > limitedDialog.closeButton.getX() - 10 && 
					touch.x < limitedDialog.closeButton.getX() + limitedDialog.closeButton.getWidth() + 10&&
					touch.y > limitedDialog.closeButton.getY() - 10 &&
					touch.y < limitedDialog.closeButton.getY() + limitedDialog.closeButton.getHeight() + 10)
			{
				// Closing the limited offer goes on to the same exit confirmation that the back
				// key shows otherwise.
				limitedDialog.setVisible(false);
				GameConfig.game.dialog.showConfirm("确认退出吗？");
			}
		}
		else if(buyGoldDialog != null && buyGoldDialog.isVisible())
		{
			buyGoldDialog.touchUp(touch);
			if(touch.x > buyGoldDialog.confirmButton.getX() && 
				touch.x < buyGoldDialog.confirmButton.getX() + buyGoldDialog.confirmButton.getWidth() &&
				touch.y > buyGoldDialog.confirmButton.getY() &&
				touch.y < buyGoldDialog.confirmButton.getY() + buyGoldDialog.confirmButton.getHeight())
			{	
				// selectedItem holds a paid row 5-9, so buyItem opens that row's pay dialog; this
				// dialog stays visible after confirm.
				if(selectedItem >= 5 && selectedItem <= 9)
					buyItem(selectedItem);
			}
			else if(touch.x > buyGoldDialog.closeButton.getX() - 10 && 
					touch.x < buyGoldDialog.closeButton.getX() + buyGoldDialog.closeButton.getWidth() + 10&&
					touch.y > buyGoldDialog.closeButton.getY() - 10 &&
					touch.y < buyGoldDialog.closeButton.getY() + buyGoldDialog.closeButton.getHeight() + 10)
				buyGoldDialog.setVisible(false);
		}
		else if(newbieDialog != null && newbieDialog.isVisible())
		{
			newbieDialog.touchUp(touch);
			if(touch.x > newbieDialog.confirmButton.getX() && 
				touch.x < newbieDialog.confirmButton.getX() + newbieDialog.confirmButton.getWidth() &&
				touch.y > newbieDialog.confirmButton.getY() &&
				touch.y < newbieDialog.confirmButton.getY() + newbieDialog.confirmButton.getHeight())
			{
				// The newbie gift confirm passes id 8 and, like the others, leaves the dialog
				// open.
				GameConfig.game.payItemId = 8;
				GameConfig.game.dialog.showPayDialog(1000, 8);
			}
			else if(touch.x > newbieDialog.closeButton.getX() - 10 && 
					touch.x < newbieDialog.closeButton.getX() + newbieDialog.closeButton.getWidth() + 10&&
					touch.y > newbieDialog.closeButton.getY() - 10 &&
					touch.y < newbieDialog.closeButton.getY() + newbieDialog.closeButton.getHeight() + 10)
				newbieDialog.setVisible(false);
		}
		else
		{
			// Tab and list taps are tested only inside the background's bounds.
			if(touch.x >= backgroundX && touch.x <= backgroundX + background.getWidth() &&
					touch.y >= backgroundY && touch.y <= backgroundY + background.getHeight())
			{	//触摸在窗口里面
				//被点的标签对应的列表才显示，其它列表隐藏
				if(touch.x >= skillTab.getX() && touch.x <= skillTab.getX() + skillTab.getWidth() && touch.y >= skillTab.getY() && touch.y <= skillTab.getY() + skillTab.getHeight())	
				{//技能,同时升级列表显示，礼包不显示
					// Each tab selects itself, deselects the other and swaps list visibility, so
					// only one list shows at a time.
					itemTab.setSelected(false);
					skillTab.setSelected(true);
					if(!upgradeList.isVisible())
						upgradeList.setVisible(true);
					if(shopList.isVisible())
						shopList.setVisible(false);
				}
				else if(touch.x >= itemTab.getX() && touch.x <= itemTab.getX() + itemTab.getWidth() && touch.y >= itemTab.getY() && touch.y <= itemTab.getY() + itemTab.getHeight())
				{//道具,同时升级列表隐藏，礼包显示
					skillTab.setSelected(false);
					itemTab.setSelected(true);
					if(!shopList.isVisible())
						shopList.setVisible(true);
					if(upgradeList.isVisible())
						upgradeList.setVisible(false);
				}
				else
				{
					// Whichever list is not visible is assumed to be the shop list, so the else
					// branch searches shopList.
					if(upgradeList.isVisible())	//升级列表
					{//找到那个被点的button
						// Every button is tested, so if bounds overlap the last matching row wins.
						int selected = -1;
						for(int i = 0;i < upgradeList.getItemCount();i++)
						{
							if(touch.x >= upgradeList.getButton(i).getX() && touch.x <= upgradeList.getButton(i).getX() + upgradeList.getButton(i).getWidth()
								 && touch.y >= upgradeList.getButton(i).getY() && touch.y <= upgradeList.getButton(i).getY() + upgradeList.getButton(i).getHeight())
							{	//触摸点在这个button上面
								selected = i;
							}
						}
						if(selected >= 0)	//选中一个列表项目
						{
							if(selected >= 0 && selected < 4)
							{
								switch(selected)
								{
								case 0:
									// gunLevel below 5 keeps the column within 0-4; with 120 gold
									// at level 2 it pays 100, rises to level 3 with 20 gold left,
									// and the label changes to 200.
									if(GameConfig.gunLevel < 5 && GameConfig.gold >= upgradeCosts[selected][GameConfig.gunLevel])
									{
										GameConfig.gold -= upgradeCosts[selected][GameConfig.gunLevel];
										GameConfig.gunLevel++;
										upgradeList.getItem(selected).getInnerButton().setText(String.valueOf(
												upgradeCosts[selected][GameConfig.gunLevel > lowMaxLevel ? lowMaxLevel : GameConfig.gunLevel]));
										GameConfig.game.saveData.put("gun", GameConfig.gunLevel);
										GameConfig.game.soundPlayer.playUpgrade();
										// The newbie gift is offered only after a successful speed
										// upgrade, and only while newGift is 0 and the dialog
										// was built.
										if(newbieDialog == null || GameConfig.newGift != 0)
											break;
										//新手礼包
										newbieDialog.setVisible(true);
									}
									else if(GameConfig.gold < upgradeCosts[selected][GameConfig.gunLevel < 5 ? GameConfig.gunLevel : lowMaxLevel])
									{
										buyGoldDialog.setSubtitle("您将购买2000金币。金币\n可以升级技能和购买道具。\n收取10.0元信息费。");
										buyGoldDialog.setVisible(true);
										// Row 7 is the 2000-gold purchase, so confirming this
										// offer calls buyItem(7).
										selectedItem = 7;//和第八个购买按钮一样
									}
									break;
								case 1:
									// Same pattern as the speed upgrade, but with no newbie gift.
									if(GameConfig.backwardLevel < 5 && GameConfig.gold >= upgradeCosts[selected][GameConfig.backwardLevel])
									{
										GameConfig.gold -= upgradeCosts[selected][GameConfig.backwardLevel];
										GameConfig.backwardLevel++;
										upgradeList.getItem(selected).getInnerButton().setText(String.valueOf(
												upgradeCosts[selected][GameConfig.backwardLevel <= lowMaxLevel ? GameConfig.backwardLevel : lowMaxLevel]));
										GameConfig.game.saveData.put("backward", GameConfig.backwardLevel);
										GameConfig.game.soundPlayer.playUpgrade();
									}
									else if(GameConfig.gold < upgradeCosts[selected][GameConfig.backwardLevel < 5 ? GameConfig.backwardLevel : lowMaxLevel])
									{
										buyGoldDialog.setSubtitle("您将购买2000金币。金币\n可以升级技能和购买道具。\n收取10.0元信息费。");
										buyGoldDialog.setVisible(true);
										selectedItem = 7;//和第八个购买按钮一样
									}
									break;
								case 2:
									// The cap is highMaxLevel 10, so the column stays within 0-9
									// and the label clamps to 9.
									if(GameConfig.pointLevel < highMaxLevel && GameConfig.gold >= upgradeCosts[selected][GameConfig.pointLevel])
									{
										GameConfig.gold -= upgradeCosts[selected][GameConfig.pointLevel];
										GameConfig.pointLevel++;
										upgradeList.getItem(selected).getInnerButton().setText(String.valueOf(
												upgradeCosts[selected][GameConfig.pointLevel > 9 ? 9 : GameConfig.pointLevel]));
										GameConfig.game.saveData.put("point", GameConfig.pointLevel);
										GameConfig.game.soundPlayer.playUpgrade();
									}
									else if(GameConfig.gold < upgradeCosts[selected][GameConfig.pointLevel < highMaxLevel ? GameConfig.pointLevel : 9])
									{
										buyGoldDialog.setSubtitle("您将购买2000金币。金币\n可以升级技能和购买道具。\n收取10.0元信息费。");
										buyGoldDialog.setVisible(true);
										selectedItem = 7;//和第八个购买按钮一样
									}
									break;
								case 3:
									if(GameConfig.coinLevel < highMaxLevel && GameConfig.gold >= upgradeCosts[selected][GameConfig.coinLevel])
									{
										GameConfig.gold -= upgradeCosts[selected][GameConfig.coinLevel];
										GameConfig.coinLevel++;
										upgradeList.getItem(selected).getInnerButton().setText(String.valueOf(
												upgradeCosts[selected][GameConfig.coinLevel <= 9 ? GameConfig.coinLevel : 9]));
										GameConfig.game.saveData.put("coin", GameConfig.coinLevel);
										GameConfig.game.soundPlayer.playUpgrade();
									}
									else if(GameConfig.gold < upgradeCosts[selected][GameConfig.coinLevel < highMaxLevel ? GameConfig.coinLevel : 9])
									{
										buyGoldDialog.setSubtitle("您将购买2000金币。金币\n可以升级技能和购买道具。\n收取10.0元信息费。");
										buyGoldDialog.setVisible(true);
										selectedItem = 7;//和第八个购买按钮一样
									}
									break;
								default:	
									break;
								}
								// Runs after every tap on an upgrade row, even when nothing was
								// bought, so cheapestCost and the saved gold always match the
								// current state.
								GameConfig.cheapestCost = minCost();
								GameConfig.game.saveData.put("gold", GameConfig.gold);
							}
							// Rows 0 and 1 refresh as level/5 and rows 2 and 3 as level/10,
							// mirroring the constructor.
							if(selected < 2)
								upgradeList.getItem(selected).setTitle(titles[selected] + "   " + levelOf(selected) + "/5");
							else
								upgradeList.getItem(selected).setTitle(titles[selected] + "   " + levelOf(selected) + "/10");
						}
					}
					else
					{
						int selected = -1;
						//找到被点的item
						for(int i = 0;i < shopList.getItemCount();i++)
							if(touch.x >= shopList.getButton(i).getX() && touch.x <= shopList.getButton(i).getX() + shopList.getButton(i).getWidth()
								 && touch.y >= shopList.getButton(i).getY() && touch.y <= shopList.getButton(i).getY() + shopList.getButton(i).getHeight())
								selected = i;
						// Rows 0-4 play the sound, then either buy at once or, when gold is below
						// the price, offer the 2000-gold row.
						if(selected >= 0 && selected <= 4)
						{
							// playProps is called before the gold check, so it also runs when
							// the buy-gold offer is shown instead.
							GameConfig.game.soundPlayer.playProps();	//购买之前调用playProps
							//不满足购买前提
							if(selected >= 0 && selected <= 4 && GameConfig.gold < prices[selected])
							{	
								buyGoldDialog.setTitle("购买金币");
								buyGoldDialog.setSubtitle("您将购买2000金币。金币\n可以升级技能和购买道具。\n收取10.0元信息费。");
								buyGoldDialog.setVisible(true);
								selectedItem = 7;//和第八个购买按钮一样
							}
							else
								buyItem(selected);
						}
						else if(selected >= 5 && selected <= 9)
						{
							GameConfig.game.soundPlayer.playProps();
							// Records the tapped paid row so the dialog's confirm button buys this
							// row; the switch only picks the dialog's title and subtitle.
							selectedItem = selected;
							switch(selected)
							{
							case 5:
								buyGoldDialog.setTitle("购买金币");
								buyGoldDialog.setSubtitle("您将购买400金币。金币可\n以升级技能和购买道具。\n收取4.0元信息费。");
								break;
							case 6:
								buyGoldDialog.setTitle("购买金币");
								buyGoldDialog.setSubtitle("您将购买800金币。金币可\n以升级技能和购买道具。\n收取8.0元信息费。");
								break;
							case 7:
								buyGoldDialog.setTitle("购买金币");
								buyGoldDialog.setSubtitle("您将购买2000金币。金币\n可以升级技能和购买道具。\n收取10.0元信息费。");
								break;
							case 8:
								buyGoldDialog.setTitle("道具体验礼包");
								buyGoldDialog.setSubtitle("您将获得5大道具魔幻彩球、\n时间停止、超级炸弹、疯狂喷\n色、地狱烈焰各1个。\n收取6.0元信息费。");
								break;
							case 9:
								buyGoldDialog.setTitle("道具畅玩礼包");
								buyGoldDialog.setSubtitle("您将获得5大道具魔幻彩球、\n时间停止、超级炸弹、疯狂\n喷色、地狱烈焰各5个。\n收取10.0元信息费。");
								break;
							}
							buyGoldDialog.setVisible(true);
						}
					}
				}
			}
			else
			{
				// A release outside the window switches to the stage stored as previousStage.
				TinyGame.switchStage(GameConfig.game.previousStage);	//点击窗口外，切换页面
			}
			// The base class gets the release only here, after the window handling, and with the
			// raw screen coordinates.
			super.touchUp(x, y, pointer, button);
		}
		return false;
	}
	/**
	 * Disposes only newbieDialog, and only when it was built.
	 */
	@Override
	public final void dispose()
	{
		if(newbieDialog != null)
			newbieDialog.dispose();
	}
}
