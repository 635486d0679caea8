/*
 * Draws a player sprite, cut from a tile sheet, on a black background and lets the arrow keys move
 * it. The constructor centres the player and loads the sheet; start() must then be called to
 * launch a thread that repaints about twenty times a second. That loop runs while the volatile
 * thread field is non-null. The Exit command is handed to the MIDlet.
 */
package cursed;

import java.io.IOException;
import javax.microedition.lcdui.*;

public class GameScreen
    extends Canvas
    implements Runnable, CommandListener
{
    // Cursed.exit() sets it to null to end the loop.
    public volatile Thread thread;
    public Sprite player;
    private Image tiles;

    public GameScreen()
    {
        player = new Sprite();
        // Subtracting half the 16-pixel size centres the sprite: on a 240x320 canvas it starts at
        // (112, 152).
        player.init(getWidth() / 2 - 8, getHeight() / 2 - 8, 16, 16, 0, 0);
        try
        {
            tiles = Image.createImage("/tiles.png");
        }
        catch(IOException e)
        {
            // Rethrown unchecked, so a missing sheet makes constructing the screen fail.
            throw new RuntimeException("/tiles.png: " + e);
        }
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
    }

    public void start()
    {
        thread = new Thread(this);
        thread.start();
    }

    public void run()
    {
        // The field is re-read on each pass, so clearing it from another thread ends the loop
        // within one sleep.
        while(thread != null)
        {
            repaint();
            try
            {
                // The 50 ms pause gives roughly 20 repaints per second; an interrupt only starts
                // the next pass early.
                Thread.sleep(50);
            }
            catch(InterruptedException e)
            {
            }
        }
    }

    protected void paint(Graphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        // For example, frame 24 with a 16x16 sprite gives column 4 and row 2, so the source region
        // starts at (64, 32).
        int frame = player.getFrame();
        // The tile sheet holds ten tiles to a row; 0 draws the tile untransformed.
        g.drawRegion(tiles, frame % 10 * player.width, frame / 10 * player.height,
                     player.width, player.height, 0, player.offsetX(0),
                     player.offsetY(0), Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode)
    {
        int action = getGameAction(keyCode);
        // Each arrow action moves the player 4 pixels along one axis; any other key calls move(0,
        // 0).
        player.move(action == LEFT ? -4 : action == RIGHT ? 4 : 0,
                    action == UP ? -4 : action == DOWN ? 4 : 0);
    }

    public void commandAction(Command c, Displayable d)
    {
        // Exit is the only command.
        Cursed.getInstance().exit();
    }
}
