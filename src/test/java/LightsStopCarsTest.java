/*
 * Follows cars placed off the roads through the shared light counter: a car stops where it reaches
 * its light's band while that light shows 0 or 4, and moves on when the light shows 1 or 3.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LightsStopCarsTest extends SceneTest
{
    @Test
    void carsStopInTheirBandOnZeroOrFourAndGoOnOneOrThree()
    {
        // placed off the roads, where only the bands act on them; the counter starts at 0
        Car south = car(500, 80, 90, "SOUTH");
        run(1);
        assertEquals(85, south.getY());
        // At cycle 275 the south car has taken one more step, to 90, and has stood there since.
        run(274);
        assertEquals(0, TrafficLights.traffic2);
        assertEquals(90, south.getY());

        Car east = car(140, 100, 0, "EAST");
        Car west = car(445, 450, 180, "WEST");
        run(1);
        assertEquals(1, TrafficLights.traffic2);
        assertEquals(4, TrafficLights.traffic3);
        assertEquals(95, south.getY());
        run(99);
        assertTrue(south.getY() > 95);
        assertEquals(145, east.getX());
        assertEquals(440, west.getX());
        run(275);
        // At cycle 650 east and west are still stopped; at 651 traffic3 shows 1 and both move a
        // step.
        assertEquals(0, TrafficLights.traffic4);
        assertEquals(145, east.getX());
        assertEquals(440, west.getX());
        run(1);
        assertEquals(1, TrafficLights.traffic3);
        assertEquals(150, east.getX());
        assertEquals(435, west.getX());
    }
}
