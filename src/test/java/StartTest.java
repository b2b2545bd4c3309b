/*
 * Checks the world as first built: a 612 by 525 background that is green at two opposite corners,
 * the Road as the first actor added, at 306, 265, and four lights in Background's list, each also
 * in the world, at set places and rotations.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.World;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.jupiter.api.Test;

class StartTest extends SceneTest
{
    @Test
    void worldOpensGreenWithTheRoadAndFourLights() throws Exception
    {
        BufferedImage ground = picture(world.getBackground());
        assertEquals(612, ground.getWidth());
        assertEquals(525, ground.getHeight());
        assertEquals(Color.GREEN.getRGB(), ground.getRGB(0, 0));
        assertEquals(Color.GREEN.getRGB(), ground.getRGB(611, 524));

        // The stub World's package-private actor list is read by reflection; it holds actors in
        // the order added, so index 0 is the first.
        List<?> actors = (List<?>) field(World.class, "actors", world);
        Road road = (Road) actors.get(0);
        assertArrayEquals(new int[] {306, 265}, new int[] {road.getX(), road.getY()});

        int[][] expected = {{198, 401, 0}, {160, 145, 90}, {395, 112, 180}, {425, 371, 270}};
        List<TrafficLights> lights = Background.returnLights();
        assertEquals(4, lights.size());
        for (int i = 0; i < 4; i++) {
            TrafficLights light = lights.get(i);
            assertArrayEquals(expected[i], new int[] {light.getX(), light.getY(), light.getRotation()});
            assertTrue(actors.contains(light));
        }
    }
}
