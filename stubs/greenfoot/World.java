/*
 * Plain stand-in for the Greenfoot engine, which no registry serves: a bounded world of cells that
 * holds actors and runs their act cycle. The scenario uses a cell size of 1, one pixel a cell.
 */
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class World
{
    private static Properties project;
    final int width;
    final int height;
    private final GreenfootImage background;
    final List<Actor> actors = new ArrayList<Actor>();

    /**
     * cellSize is ignored here; Greenfoot scales cells by it.
     */
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
        background = new GreenfootImage(worldWidth, worldHeight);
    }

    public GreenfootImage getBackground()
    {
        return background;
    }

    public void addObject(Actor object, int x, int y)
    {
        // No addedToWorld call here, unlike Greenfoot.
        object.world = this;
        actors.add(object);
        object.setLocation(x, y);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object)) object.world = null;
    }

    /** One act cycle: each actor in the world at its start acts once, in the order added. */
    public void runCycle()
    {
        for (Actor actor : new ArrayList<Actor>(actors)) {
            if (actor.world == this) actor.act();
        }
    }

    /** A setting of project.greenfoot, or null. */
    static synchronized String setting(String key)
    {
        if (project == null) {
            project = new Properties();
            try (InputStream in = World.class.getResourceAsStream("/project.greenfoot")) {
                if (in != null) project.load(in);
            }
            catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return project.getProperty(key);
    }
}
