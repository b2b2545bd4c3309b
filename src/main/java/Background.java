import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

/**
 * World that lays out the road and four traffic lights, and holds the shared random generator and
 * light list used by the other classes.
 */
public class Background extends World
{
    //instance variables
 private GreenfootImage image;
 
 //random class for randomly deciding object to spawn.
 private static Random random = new Random();
 
 //store each light in the array. later used for finding which light is which and drawing the images
 private static ArrayList<TrafficLights> lights = new ArrayList<TrafficLights>();
 
    public Background()
    {    
        //Create a new world with 612x525 cells with a cell size of 1x1 pixels.
        super(612, 525, 1);
        GreenfootImage image = getBackground();
        image.setColor(Color.GREEN);
        image.fill();
        
        Road road =  new Road();
        addObject(road, 306, 265);
        
        //defining traffic lights
        TrafficLights lights1 = new TrafficLights();
        addObject(lights1, 198, 401);
        lights.add(lights1);
        
        TrafficLights lights2 = new TrafficLights();
        addObject(lights2, 160, 145);
        lights2.setImage("Traffic3.png");
        lights2.setRotation(90);
        lights.add(lights2);
        
        TrafficLights lights3 = new TrafficLights();
        addObject(lights3, 395, 112);
        lights3.setRotation(180);
        lights.add(lights3);

        // Rotation 270 maps to TrafficLights.traffic4, which gates westbound cars near x 435..440.
        TrafficLights lights4 = new TrafficLights();
        addObject(lights4, 425, 371);
        lights4.setImage("Traffic3.png");
        lights4.setRotation(270);
        lights.add(lights4);
    }
    
    //return the ArrayList in which the traffic lights are
    public static ArrayList<TrafficLights> returnLights(){
        return lights;
    }
    //public static method to get the random generator instance
    public static Random getRandomizer(){
        return random;
    }
}
