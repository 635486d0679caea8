/*
 * Launches the Cursed MIDlet once in a headless MicroEmulator and waits for the GameScreen to
 * become current. All tests then share that screen. They check that resuming keeps the same screen
 * and a live loop, that the right key moves the player, and that Exit stops the loop.
 */
package cursed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.*;
import org.microemu.device.ui.CommandUI;

// Name order: the last test exits the game.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameScreenTest
{
    static GameScreen screen;

    static Displayable current()
    {
        return Display.getDisplay(Cursed.getInstance()).getCurrent();
    }

    @BeforeClass
    public static void startGame() throws Exception
    {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "cursed.Cursed"});
        // setCurrent is queued.
        for(int i = 0; i < 100 && !(current() instanceof GameScreen); i++)
        {
            // Polls at most 100 times at 50 ms, which is about five seconds.
            Thread.sleep(50);
        }
        screen = (GameScreen) current();
    }

    @Test
    public void resumeKeepsRunningScreen() throws Exception
    {
        // Calling startApp again acts as a resume; the same screen and thread must survive it.
        Cursed.getInstance().startApp();
        Thread.sleep(200);
        assertSame(screen, current());
        assertTrue(screen.thread.isAlive());
    }

    @Test
    public void rightArrowMovesPlayer()
    {
        int x = screen.player.x;
        // getKeyCode turns the RIGHT game action into a device key code, so getGameAction inside
        // keyPressed maps it back to RIGHT.
        screen.keyPressed(screen.getKeyCode(Canvas.RIGHT));
        assertTrue(screen.player.x > x);
    }

    @Test
    public void theExitCommandEndsLoop() throws Exception
    {
        // Kept before exiting, because exit clears the field.
        Thread loop = screen.thread;
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Fires the screen's only command through the emulator display, the same path a soft-key
        // press takes.
        display.commandAction(((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand(), screen);
        loop.join(2000);
        assertFalse(loop.isAlive());
    }
}
