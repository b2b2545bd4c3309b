import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SpawnTest extends SceneTest
{
    /** Where a car leaves the world: N, S, W or E. */
    static String side(Car car)
    {
        return car.getY() == 0 ? "N" : car.getY() == 524 ? "S" : car.getX() == 0 ? "W" : "E";
    }

    @Test
    void carsEnterAtTheEntryPointsAndLeaveOnASideTheirEntryAllows()
    {
        // entry x, y and heading, and the sides its destinations lead to
        Map<String, String> entries = Map.of(
            "1,190,0", "NE", "1,250,0", "S",
            "610,323,180", "SW", "610,250,180", "N",
            "255,523,270", "NEW",
            "340,1,90", "SEW");
        Map<Car, String> entered = new HashMap<>();
        Set<String> left = new HashSet<>();
        runUntil(() -> {
            for (Car car : Road.returnArray()) {
                if (entered.containsKey(car)) continue;
                String entry = car.getX() + "," + car.getY() + "," + car.getRotation();
                assertTrue(entries.containsKey(entry), entry);
                assertTrue(car.getWorld() != null);
                entered.put(car, entry);
            }
            entered.entrySet().removeIf(e -> {
                if (e.getKey().getWorld() != null) return false;
                String side = side(e.getKey());
                assertTrue(entries.get(e.getValue()).contains(side), e.getValue() + " left " + side);
                left.add(e.getValue());
                return true;
            });
            return left.size() == entries.size();
        }, 8000);
    }
}
