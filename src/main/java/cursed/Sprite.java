/*
 * Holds a sprite's position, size, six animation frame numbers and a byte hit box; init derives
 * the frames from one base frame and getFrame picks one by frameIndex.
 */
package cursed;

public class Sprite
{
    public int x, y, width, height;
    /**
     * frameIndex starts at -1, so getFrame throws until init sets it.
     */
    public byte timer, frameIndex = -1;
    public byte[] frames;
    public byte[] hitBox;

    public Sprite()
    {
        frames = new byte[6];
        hitBox = new byte[4];
    }

    /**
     * Valid indices are 0..9; index 7, for example, reads frames[3], which init sets to baseFrame
     * + 11.
     */
    public int getFrame()
    {
        // Indices above 5 map back onto frames 2..5
        return frameIndex > 5 ? frames[frameIndex - 4] :
               frames[frameIndex];
    }

    public int offsetX(int originX)
    {
        return x - originX;
    }

    public int offsetY(int originY)
    {
        return y - originY;
    }

    public void init(int xPos, int yPos, int w, int h, int frame,
                     int baseFrame)
    {
        x = xPos;
        y = yPos;
        width = w;
        height = h;
        timer = 20;
        frameIndex = (byte) frame;
        // A baseFrame of 3 yields 3, 4, 13, 14, 23, 24.
        frames[0] = (byte) baseFrame;
        frames[1] = (byte) (baseFrame + 1);
        frames[2] = (byte) (baseFrame + 10);
        frames[3] = (byte) (baseFrame + 11);
        frames[4] = (byte) (baseFrame + 20);
        frames[5] = (byte) (baseFrame + 21);
    }

    public void setHitBox(int boxX, int boxY, int boxW, int boxH)
    {
        // Each value is cast to byte, so numbers outside -128..127 wrap.
        hitBox[0] = (byte) boxX;
        hitBox[1] = (byte) boxY;
        hitBox[2] = (byte) boxW;
        hitBox[3] = (byte) boxH;
    }

    public void move(int dx, int dy)
    {
        x += dx;
        y += dy;
    }

    public void setPosition(int xPos, int yPos)
    {
        x = xPos;
        y = yPos;
    }
}
