/*
 * Checks Sprite's frame table and its position arithmetic directly, without the emulator.
 */
package cursed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SpriteTest
{
    @Test
    public void framesPairTenApartAndHighIndicesMapBack()
    {
        Sprite s = new Sprite();
        s.init(0, 0, 16, 16, 9, 3);
        // With 3 as the last argument, the table pairs 3 and 4 and then adds 10 per row.
        assertArrayEquals(new byte[] {3, 4, 13, 14, 23, 24}, s.frames);
        assertEquals(24, s.getFrame());
        s.frameIndex = 6;
        // Index 6 lies past the six entries, yet the test expects it to read 13.
        assertEquals(13, s.getFrame());
    }

    @Test
    public void placement()
    {
        Sprite s = new Sprite();
        s.setPosition(5, 7);
        s.move(2, -3);
        // Position ends at (7, 4), so both offsets equal the position minus the argument.
        assertEquals(3, s.offsetX(4));
        assertEquals(0, s.offsetY(4));
    }
}
