package com.jalnetor.tiny;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.tiny.base.BaseScene;
import com.tiny.core.GameConfig;

/**
 * menu button ui component
 */
public final class Button extends BaseScene {
    
    //main elements
    private String text = null;
    private Texture icon = null;
    Texture currentTexture = null; //pushbutton state change
    BitmapFont font = null;
    float iconX = 0; //icon position inside the button
    float iconY = 0;
    float textX = 0; //text position inside the button
    float textY = 0;
    
    //extra states
    private boolean selected = false;
    
    //render positions
    private float left = 0;
    private float bottom = 0;
    
    //visual states
    private Texture normalTexture = null;
    private Texture pressedTexture = null;
    
    //text colors
    float colorR = 255;
    /**
     * Text color is kept as 0 to 255 components and divided by 255 when drawn. The default 255,
     * 218, 114 becomes 1.0, about 0.855 and about 0.447.
     */
    float colorG = 218;
    float colorB = 114;
    
    //scale of the button text font
    float fontScale = 0; //for default font sizes
    
    //click sound yes/no. default is on
    boolean clickSound = true;

    /**
     * @param textureFilepath in path of the normal texture
     * @param pressedTextureFilepath in path of the pressed texture
     * @param textToDraw in the text to draw on the button
     * @param iconFilepath in path of the optional icon to draw
     * @param x0 in x position of button center
     * @param y0 in y position of button center
     * @param width in width of button
     * @param height in height of button
     */
    public Button(String textureFilepath, String pressedTextureFilepath,
            String textToDraw, String iconFilepath,
            float x0, float y0, float width, float height) {
        super();
        super.setName("btn");
        
        //center position
        setSize(width, height);
        setCenter(x0, y0);
        
        //normal texture for the button
        if (textureFilepath != null) {
            normalTexture = GameConfig.game.assets.get(
                    textureFilepath, Texture.class);
        }
        
        //pressed texture for the button
        if (pressedTextureFilepath != null) {
            pressedTexture = GameConfig.game.assets.get(
                    pressedTextureFilepath, Texture.class);
        }
        
        //render positions
        left = x0 - (width / 2);
        // left and bottom come from the center arguments. render draws the texture there, while
        // touchDown tests against getX and getY. setPosition and shift update both sets together.
        bottom = y0 - (height / 2);
        
        //draw the defined text on the button
        if (textToDraw != null) {
            text = textToDraw;
            font = GameConfig.game.font;
            // Text and icon start at getX and getY, as set by setCenter above. alignText and
            // alignIcon move them afterwards.
            textX = getX();
            textY = getY();
            
            // fontScale is read from the font only when the button has text. Otherwise it stays 0.
            fontScale = font.getScaleX();
        }
        
        //initial texture is normal
        currentTexture = normalTexture;
        
        //if there was a icon defined
        if (iconFilepath != null) {
            icon = GameConfig.game.assets.get(
                    iconFilepath, Texture.class);
            iconX = getX();
            iconY = getY();
        }
    }

    /**
     * animates button by texture switch
     * @param pressed in switch condition of the scale
     */
    private void updateTexture(boolean pressed) {
        // While selected, presses and releases leave the pressed texture set by setSelected in
        // place.
        if (!selected) {
            if (pressed) {
                currentTexture = pressedTexture;
            } else {
                currentTexture = normalTexture;
            }
        }
    }

    /**
     * aligns the icon in location corners or at center
     * @param alignment in alignment location
     */
    public final void alignIcon(int alignment) {
        //only if there is icon
        if (icon != null) {
            // Case 0 centers the icon on the button. Case 1 places it 12 units right of the left
            // edge. Any other value leaves the icon where it is.
            switch (alignment) {
                case 0:
                    //to center of button
                    iconX = getCenterX() - icon.getWidth() / 2;
                    iconY = getCenterY() - icon.getHeight() / 2;
                break;
                case 1:
                    //to left corner with some padding
                    iconX = getX() + 12.0F;
                    iconY = getY() + icon.getHeight();
                break;
                default:
                break;
            }
        }
    }

    /**
     * renders the button, actually draws it to the batch
     * @param batch in main graphics stack
     * @param parentAlpha does nothing here
     */
    @Override
    public final void render(Batch batch, float parentAlpha) {
        //draw the texture
        if (currentTexture != null) {
            // The texture is stretched to the button's width and height from its bottom-left
            // corner.
            batch.draw(currentTexture, left, bottom, 
                    getWidth(), getHeight());
        }
        
        //draw the icon
        if (icon != null) {
            batch.draw(icon, iconX, iconY);
        }
        
        //draw the text
        if (font != null) {
            //change font size
            float scale = font.getScaleX();
            // font is shared through GameConfig.game, so the value read into scale is
            // written back after this text is drawn.
            font.getData().setScale(fontScale);
            //change font color
            font.setColor(colorR / 255f, colorG / 255f, colorB / 255f, 1f);
            font.draw(batch, text, textX, textY);
            //set back previous font size
            font.getData().setScale(scale);
        }
    }

    /**
     * presses the button if the touched point is inside of it
     * @param touchPoint in origin vector in world coordinates
     * @return always false
     */
    @Override
    public final boolean touchDown(Vector3 touchPoint) {
        // tell the button it's been hit/pressed
        if (touchPoint.x >= getX() 
                && touchPoint.x <= getX() + getWidth()
                && touchPoint.y >= getY()
                && touchPoint.y <= getY() + getHeight()) {
            // All four edges count as inside. The click sound and the pressed texture happen only
            // on a hit, and the method returns false either way.
            if (clickSound) {
                GameConfig.game.soundPlayer.playClick();
            }
            updateTexture(true);
        }
        
        return false;
    }

    /**
     * aligns the text in location corners or at center
     * @param alignment in alignment location
     */
    public final void alignText(int alignment) {
        //only if there is text
        if (text != null) {
            // Centering without an icon estimates the text width as length times
            // GameConfig.charWidth. For example, 10 characters at a charWidth of 20 start 100
            // units left of the center.
            switch (alignment) {
                case 0:
                    if (icon != null) {
                        //right after icon with some padding
                        textX = getX()
                                + icon.getWidth()
                                + 12.0F;
                    } else {
                        //center to button
                        textX = getCenterX()
                                - (text.length()
                                * GameConfig.charWidth) / 2;
                    }
                    textY = getCenterY() + font.getCapHeight();
                break;
                case 1:
                    //center of button
                    textX = getCenterX()
                            - (text.length()
                            * GameConfig.charWidth) / 2;
                    textY = getY();
                break;
                case 2:
                    if (icon != null) {
                        //right of the icon with some padding
                        textX = getX() + icon.getWidth() + 12.0F;
                    } else {
                        //center to button
                        textX = getCenterX()
                                - (text.length() * GameConfig.charWidth) / 2;
                    }
                    //above center with some padding
                    textY = getCenterY() + 10;
                break;
                case 3:
                    if (icon != null) {
                        //right of the icon with some padding
                        textX = getX() + icon.getWidth() + 12.0F;
                    } else {
                        //left of button with some padding
                        textX = getX() + 12.0F;
                    }
                    //above center with some padding
                    textY = getCenterY() + 10;
                break;
                default:
                break;
            }
        }
    }
    
    /**
     * change button label
     * @param text in text to output
     */
    public final void setText(String text) {
        // font is set only when the constructor receives text. setText alone does not set it, and
        // render draws text only when font is non-null.
        this.text = text;
    }

    /**
     * reverts the button animation
     * @param touchPoint in parameter
     * @return always false
     */
    @Override
    public final boolean touchUp(Vector3 touchPoint) {
        // The texture reverts for any touch point, even outside the button, so a press that slides
        // off still releases.
        updateTexture(false);

        return false;
    }

    /**
     * sets selection mode for the button
     * @param selectionMode in boolean to pressed
     */
    public final void setSelected(boolean selectionMode) {
        selected = selectionMode;
        
        //selection state changes texture
        currentTexture = selectionMode ? pressedTexture : normalTexture;
    }
    
    /**
     * touch drag event
     * @param touchPoint in param
     * @return status
     */
    @Override
    public final boolean touchDragged(Vector3 touchPoint) {
        return false;
    }
    
    /**
     * set positions of text
     * @param x in x position for the text
     * @param y in y position for the text
     */
    public final void setTextPosition(float x, float y) {
        textX = x;
        textY = y;
    }
    
    /**
     * re-position the button to x,y position.
     * size and icon properties stay intact.
     * auto calculates left and bottom from the center.
     * @param posX in x position to be set to center of the button
     * @param posY in y position to be set to center of the button
     */
    public final void setPosition(float posX, float posY) {
        //set the center point
        setCenter(posX, posY);
        
        //set corner point for render
        left = posX - (getWidth() / 2);
        bottom = posY - (getHeight() / 2);
        
        //re-calculate text, icon positions
        alignIcon(0);
        // Case 0 is applied to both icon and text, replacing any earlier alignment or
        // setTextPosition.
        alignText(0);
    }
    
    /**
     * shift button in Y direction
     * with the offset of deltaY,
     * together with text, icon and bottom
     * 
     * @param deltaY in offset value to be shifted by
     */
    public final void shift(float deltaY) {
        // Only vertical values move here; textX, iconX and left are unchanged.
        setY(getY() + deltaY);
        
        //shift icon too
        iconY += deltaY;
        
        //shift text too
        textY += deltaY;
        
        //shift the visual bottom too
        bottom += deltaY;
    }
    
    /**
     * nothing to dispose in the button UI object
     */
    @Override
    public final void dispose() {
    }
    
    /**
     * disables the click sound
     */
    public final void disableClickSound() {
        clickSound = false;
    }
    
    /**
     * highlight button text with a different color
     */
    public final void setHighlightColor() {
        //141 90 11
        colorR = 141f;
        colorG = 90f;
        colorB = 11f;
    }
    
    /**
     * change to the small font scale for the button text
     */
    public final void useSmallFont() {
        // 0.7 replaces the scale read from the font in the constructor. It has effect only when
        // the button has text.
        fontScale = 0.7f;
    }
}
