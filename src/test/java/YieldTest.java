/*
 * Tests the zones cars hold: a turning car waits at its box while zone 2 is taken and moves once
 * it is free, a car that has turned off reports zone 0, and a westbound car prints WAIT while zone
 * 3 is held.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class YieldTest extends SceneTest
{
    @Test
    void carWaitsInItsBoxWhileTheZoneItCrossesIsTakenAndGoesWhenFree()
    {
        Car turning = car(430, 250, 180, "NORTH");
        Car crossing = car(300, 190, 0, "EAST");
        run(2);
        assertTrue(Road.getZone2());
        int waiting = turning.getX();
        // In two cycles the turning car has come from 430 to 420, and it must hold there while the
        // crossing car is at 400 or before.
        assertEquals(420, waiting);
        while (crossing.getX() <= 400) {
            world.runCycle();
            assertEquals(waiting, turning.getX());
        }
        boolean free = false;
        for (int i = 0; i < 3000 && turning.getX() == waiting; i++) {
            // The zone is read just before each cycle, so its last value is the zone as seen
            // before the cycle in which the car leaves 420.
            free = !Road.getZone2();
            world.runCycle();
        }
        assertTrue(turning.getX() < waiting && free);
    }

    @Test
    void zoneIsFreedOnceTheCarInItHasTurnedOff()
    {
        Car turning = car(200, 190, 0, "NORTH");
        run(2);
        assertTrue(Road.getZone2());
        runUntil(() -> turning.getY() < 150, 100);
        // Road's own cars may take zone 2 meanwhile, so the turned car's report is read
        assertEquals(0, turning.getZone());
    }

    @Test
    void westboundCarInItsBoxPrintsWaitWhileZoneThreeIsTaken()
    {
        car(300, 300, 90, "SOUTH");
        run(1);
        car(440, 323, 180, "WEST");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            world.runCycle();
        }
        finally {
            System.setOut(out);
        }
        assertEquals("WAIT", printed.toString().trim());
    }
}
