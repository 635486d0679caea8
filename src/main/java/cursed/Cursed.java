/*
 * Entry point that keeps itself in a static field for getInstance and on the first startApp builds
 * one GameScreen, shows it and starts it; exit clears that screen's thread field first.
 */
package cursed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Cursed
    extends MIDlet
{
    private GameScreen gameScreen;
    private static Cursed instance;

    public Cursed()
    {
        instance = this;
    }

    public void destroyApp(boolean unconditional)
    {
        notifyDestroyed();
    }

    public void exit()
    {
        gameScreen.thread = null;
        destroyApp(true);
        notifyDestroyed();
    }

    public static Cursed getInstance()
    {
        return instance;
    }

    public void pauseApp()
    {
    }

    public void startApp()
    {
        // The null check stops a resume after pause from creating a second screen.
        if(gameScreen == null)
        {
            gameScreen = new GameScreen();
            Display.getDisplay(this).setCurrent(gameScreen);
            gameScreen.start();
        }
    }
}
