/*
 * Plain stand-in for the Greenfoot engine, which no registry serves: an image to draw on or loaded
 * from images/NAME on the classpath. Only what the scenario and the launcher use is here.
 */
package greenfoot;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    final BufferedImage image;
    private Color color = Color.BLACK;

    public GreenfootImage(String filename)
    {
        URL url = GreenfootImage.class.getResource("/images/" + filename);
        if (url == null) throw new IllegalArgumentException("No image images/" + filename);
        try {
            image = ImageIO.read(url);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Package-private here, while Greenfoot's blank-image constructor is public.
     */
    GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    public void fill()
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
    }
}
