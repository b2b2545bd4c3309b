/*
 * Plain stand-in for the Greenfoot engine, which no registry serves: a thing in a world with a
 * location, a rotation and an image. A new actor takes its class's image from project.greenfoot.
 */
package greenfoot;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public abstract class Actor
{
    World world;
    private int x;
    private int y;
    private int rotation;
    private GreenfootImage image;

    public Actor()
    {
        String name = World.setting("class." + getClass().getName() + ".image");
        if (name != null) image = new GreenfootImage(name);
    }

    public void act()
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** Moves the actor; in a world, the location is kept inside its edges. */
    public void setLocation(int x, int y)
    {
        if (world != null) {
            x = Math.max(0, Math.min(world.width - 1, x));
            y = Math.max(0, Math.min(world.height - 1, y));
        }
        this.x = x;
        this.y = y;
    }

    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int rotation)
    {
        this.rotation = Math.floorMod(rotation, 360);
    }

    public void turn(int amount)
    {
        setRotation(rotation + amount);
    }

    public void setImage(String filename)
    {
        image = new GreenfootImage(filename);
    }

    /**
     * Package-private here, while Greenfoot's getImage is public.
     */
    GreenfootImage getImage()
    {
        return image;
    }

    /** The image's outline at the actor's location and rotation, or null without an image. */
    Shape outline()
    {
        if (image == null) return null;
        int w = image.image.getWidth();
        int h = image.image.getHeight();
        return AffineTransform.getRotateInstance(Math.toRadians(rotation), x, y)
            .createTransformedShape(new Rectangle2D.Double(x - w / 2.0, y - h / 2.0, w, h));
    }

    /** The other actors of the class in this world whose outlines overlap this one's. */
    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<A>();
        Shape mine = outline();
        if (world == null || mine == null) return found;
        Rectangle2D bounds = mine.getBounds2D();
        for (Actor other : world.actors) {
            Shape theirs = other.outline();
            // A null class throws here, while Greenfoot then finds actors of every class.
            if (other == this || !cls.isInstance(other) || theirs == null
                || !bounds.intersects(theirs.getBounds2D())) continue;
            Area overlap = new Area(mine);
            overlap.intersect(new Area(theirs));
            if (!overlap.isEmpty()) found.add(cls.cast(other));
        }
        return found;
    }
}
