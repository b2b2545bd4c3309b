/*
 * Watches cars that Road sends in from the south until one is seen to stand in the band before its
 * light and later to move on. Before each cycle it notes the cars at x 255, heading 270, with y
 * from 410 to 415. After the cycle it checks each noted car's y against traffic1.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SouthEntryTest extends SceneTest
{
    @Test
    void carsFromTheSouthStopInTheBandOnZeroOrFourAndGoOnOneOrThree()
    {
        Set<Car> stood = new HashSet<>();
        boolean wentOn = false;
        for (int cycle = 0; cycle < 6000 && !wentOn; cycle++) {
            Map<Car, Integer> inBand = new HashMap<>();
            for (Car car : Road.returnArray()) {
                if (car.getX() == 255 && car.getRotation() == 270 && car.getY() >= 410 && car.getY() <= 415)
                    inBand.put(car, car.getY());
            }
            world.runCycle();
            for (Map.Entry<Car, Integer> e : inBand.entrySet()) {
                // Any other traffic1 value requires the car to have moved north, so its y falls.
                if (TrafficLights.traffic1 == 0 || TrafficLights.traffic1 == 4) {
                    assertEquals(e.getValue(), e.getKey().getY());
                    stood.add(e.getKey());
                }
                else {
                    assertTrue(e.getKey().getY() < e.getValue());
                    wentOn |= stood.contains(e.getKey());
                }
            }
        }
        assertTrue(wentOn, "no car from the south stopped at the light and went on");
    }
}
