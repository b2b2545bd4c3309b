/*
 * Starts one car toward each destination and, on each cycle until all four have left, checks that
 * none turned more than 5 degrees. Afterwards each car must have left by its destination's side,
 * heading straight out.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class TurningTest extends SceneTest
{
    /** Where a car leaves the world: N, S, W or E. */
    private static String side(Car car)
    {
        // The stub clamps actors to the world, so a leaving car is left at y 0, y 524 or x 0; any
        // other place counts as east.
        return car.getY() == 0 ? "N" : car.getY() == 524 ? "S" : car.getX() == 0 ? "W" : "E";
    }

    @Test
    void carsTurnAtMostSpeedDegreesAnActAndLeaveOnTheirDestinationsSide()
    {
        // one car for each destination, on the lane that Road starts it on
        List<Car> cars = List.of(car(160, 190, 0, "NORTH"), car(340, 100, 90, "EAST"),
            car(430, 323, 180, "SOUTH"), car(255, 400, 270, "WEST"));
        String sides = "NESW";
        int[] heading = {270, 0, 90, 180};
        runUntil(() -> {
            int[] before = cars.stream().mapToInt(Car::getRotation).toArray();
            world.runCycle();
            for (int i = 0; i < 4; i++) {
                int turned = Math.abs(cars.get(i).getRotation() - before[i]);
                // The shorter way round counts, so a step from 355 to 0 is 5 degrees.
                assertTrue(Math.min(turned, 360 - turned) <= 5, "turned " + turned);
            }
            return cars.stream().allMatch(c -> c.getWorld() == null);
        }, 1500);
        for (int i = 0; i < 4; i++) {
            assertEquals(sides.charAt(i), side(cars.get(i)).charAt(0));
            assertEquals(heading[i], cars.get(i).getRotation());
            assertFalse(Road.returnArray().contains(cars.get(i)));
        }
    }
}
