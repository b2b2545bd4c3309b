/*
 * Checks how cars keep their distance: a car 30 pixels behind another waits until the gap opens
 * and then keeps it at 45 or more, and a car mid-turn stops for a car level with it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DistanceTest extends SceneTest
{
    @Test
    void carStopsBehindTheCarAheadAndGoesWhenClear()
    {
        Car ahead = car(430, 60, 0, "EAST");
        Car behind = car(400, 60, 0, "EAST");
        run(1);
        assertEquals(435, ahead.getX());
        assertEquals(400, behind.getX());
        // Four cycles in, the follower has moved only 5 pixels from its start at 400.
        run(3);
        assertEquals(405, behind.getX());
        for (int i = 0; i < 20; i++) {
            world.runCycle();
            assertTrue(ahead.getX() - behind.getX() >= 45);
        }
    }

    @Test
    void carMidTurnStopsForACarBesideItsProbe()
    {
        // rotation 45 rounds to 90; the other car is level with it, not below it
        Car turning = car(500, 450, 45, null);
        car(520, 450, 0, null);
        run(1);
        assertEquals(500, turning.getX());
        assertEquals(450, turning.getY());
    }
}
