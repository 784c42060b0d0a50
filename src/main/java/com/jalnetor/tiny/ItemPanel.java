package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Array;
import com.tiny.base.BaseScene;

/**
 * scissor panel
 */
public final class ItemPanel extends BaseScene {
    //panel management
    private Array<InfoPanel> items = null;
    private int itemGap = 12;
    private float itemWidth = 0;
    private float itemHeight = 0;
    
    private Vector3 lastTouch = null;
    
    /**
     * only sets GL position and dimensions
     */
    public ItemPanel() {
        super();
        items = new Array<InfoPanel>();
        lastTouch = new Vector3();
        // The panel is 557 by 573 units. Each item spans the full 557 width and is 105 high.
        setSize(557, 573);
        //set position
        setPosition(84, 323);
        itemWidth = 557;
        itemHeight = 105;
    }

    /**
     * draw panel with scissor
     * @param batch in graphics stack
     * @param parentAlpha does nothing here
     */
    @Override
    public final void render(Batch batch, float parentAlpha) {
        //temp scissor
        Rectangle scissors = new Rectangle();
        //temp clipping area
        Rectangle clipBounds = new Rectangle(getX(), getY(), getWidth(), getHeight());
        //calculate the scissor bounds
        ScissorStack.calculateScissors(getStage().getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
        //start using scissor to hide items outside of area
        ScissorStack.pushScissors(scissors);
        
        // Items are drawn after pushScissors, so content outside the scissor rectangle is clipped.
        for (int i = 0; i < items.size; i++) {
            //render each item inside of
            items.get(i).render(batch, parentAlpha);
        }
        
        //flush!
        batch.flush();
        //end using scissor
        ScissorStack.popScissors();
    }

    /**
     * adds an item below the last one
     * @param backgroundPath in background image of the item
     * @param iconPath in icon of the item
     * @param title in title of the item
     * @param text in text below the title
     * @param buttonPath in image of the item's button
     * @param buttonPressedPath in pressed image of the item's button
     * @param buttonText in text on the item's button
     * @param buttonIconPath in icon on the item's button
     * @param type in layout of the item (InfoPanel)
     * @param buttonTextAlignment in alignment of the button text (Button.alignText)
     */
    public final void addItem(String backgroundPath, String iconPath,
            String title, String text, String buttonPath,
            String buttonPressedPath, String buttonText,String buttonIconPath,
            int type, int buttonTextAlignment) {
        
        float x = 0;
        float y = 0;
        
        
        //add from top to bottom and capture the x,y accordingly
        x = getX();
        // The first item is placed at the panel's top, getY() + getHeight(). Each later item goes
        // 12 units below the previous item's getY().
        y = getY() + getHeight();
        
        if (items.size > 0) {
            //set at next of last item + gap
            y = items.get(
                    items.size - 1).getY() - itemGap;
        }
        
        items.add(new InfoPanel(backgroundPath, iconPath,
                title, text, buttonPath,
                buttonPressedPath, buttonText,buttonIconPath, x, y,
                itemWidth, itemHeight, type, buttonTextAlignment));
    }

    /**
     * check collision of all items inside the panel
     * @param touchPoint in param
     * @return status
     */
    @Override
    public final boolean touchDown(Vector3 touchPoint) {
        // lastTouch holds the caller's vector itself, not a copy. touchDragged computes its delta
        // from it.
        lastTouch = touchPoint;
        for (int i = 0; i < items.size; i++) {
            //check touch down for each item inside
            items.get(i).touchDown(touchPoint);
        }
        return false;
    }
    
    /**
     * gets certain item from the list by index
     * @param index in item index
     * @return item if found, null if not found
     */
    public final InfoPanel getItem(int index) {
        // Negative or too-large indexes, including any index on an empty panel, return null.
        if (index >= 0 && index < items.size) {
            //only at range
            return items.get(index);
        }
        return null;
    }
    
    /**
     * gets the inner button of the item at the index
     * @param currentIndex in index of the item
     * @return button
     */
    public final Button getButton(int currentIndex) {
        if (currentIndex >= 0 && currentIndex < items.size) {
            //only at range
            return items.get(currentIndex).getInnerButton();
        }
        return null;
    }

    /**
     * forwards the touch up to all items inside the panel
     * 
     * @param touchPoint in origin vector in world coordinates
     * @return always false
     */
    @Override
    public final boolean touchUp(Vector3 touchPoint) {
        for (int i = 0; i < items.size; i++) {
            //check touch up for each item inside
            items.get(i).touchUp(touchPoint);
        }
        return false;
    }

    /**
     * touch drag event
     * @param touchPoint in param
     * @return status
     */
    @Override
    public final boolean touchDragged(Vector3 touchPoint) {
        // A positive deltaY means the finger moved up. Scrolling up stops once the last item's y
        // reaches the panel bottom. Scrolling down stops once the first item's top is at or below
        // the panel top. Any other drag shifts every item by the full delta, so one move can pass
        // those bounds.
        float deltaY = touchPoint.y - lastTouch.y;
        lastTouch = touchPoint;
        
        //if the last item reaches inside the scissor area 
        if (items.size > 0
                && items.get(
                        items.size - 1).getY() >= getY()
                                && deltaY > 0) {//finger going up
            //don't scroll anymore if scrolling up
            return false;
        }
        
        //if the first item reaches inside the scissor area 
        if (items.size > 0) {
            if (items.get(0).getY()
                    + items.get(0).getHeight()
                        <= getY() + getHeight()
                        && deltaY < 0) {//finger going down
                //don't scroll anymore
                return false;
            }
        }
        
        for (int i = 0; i < items.size; i++) {
            //shift all items
            items.get(i).shiftY(deltaY);
        }
        
        return false;
    }
    
    /**
     * dispose all objects and textures
     */
    @Override
    public final void dispose() {
        //dispose each item
        if (items != null) {
            // After dispose, items is null, and no other method may be called on the panel.
            for (int i = 0; i < items.size; i++) {
                items.get(i).dispose();
            }
            
            //clear the item queue
            items = null;
        }
    }
    
    /**
     * item cnt is the length of the list
     * @return length of item list
     */
    public final int getItemCount() {
        return items.size;
    }
}
