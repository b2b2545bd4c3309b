/*
 * Spawns cars at six edge points and tracks which road zones hold a car. Each act first rebuilds
 * the zone flags from every listed car's zone, then rolls for new cars. Each new car is added to a
 * shared static list, which Car also uses to remove cars that reach an edge. Car polls getZone1,
 * getZone2 and getZone3 to decide whether to wait before a junction, so those flags show car zones
 * as of the start of the latest Road act.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.util.ArrayList;
import java.util.Random;

public class Road extends Actor
{
    //instance variables 
    private GreenfootImage road = new GreenfootImage("road.png");
    //shares the random number generator of Background
    private static final Random random = Background.getRandomizer();
    
    //array that stores the current cars
    private static ArrayList<Car> carArray = new ArrayList<Car>();
    private int check;
    //whether there are cars in each zone
    private static int zone1;
    private static int zone2;
    private static int zone3;
    private static int zone4;
    
    //act
    public void act() 
    {
        // Flags are rebuilt before spawning; a new car reports zone 0 until its own act sets its
        // zone.
        countZones();
        addCars();
    }    
    
    //method that randomly spawns cars at the six entry points.
    private void addCars(){
        // Each of the six points rolls separately at 0.006 per act, about one car every 167 acts
        // per point, and several points may spawn in the same act.
        if (random.nextFloat() < 0.006 ){
            Car carWest = new Car();
            getWorld().addObject(carWest, 1, 190);
            addInCarArray(carWest);
            carWest.setObject(getObject());
            carWest.setSpeed(getSpeed());
            // Each getRand call is a new draw, so NORTH comes out 1/3 plus 2/3 times 1/3, that is
            // 5/9, and EAST gets 4/9.
            if (getRand() == 0 || getRand() == 2) carWest.setDestination("NORTH");
            else carWest.setDestination("EAST");
        }
        if (random.nextFloat() < 0.006 ){
            Car carWest = new Car();
            getWorld().addObject(carWest, 1, 250);
            addInCarArray(carWest);
            carWest.setDestination("SOUTH");
        }
        if (random.nextFloat() < 0.006 ){
            Car carEast = new Car();
            // Car.turn adds to the current rotation; the setRotation(180) after it fixes the
            // heading at 180, facing left.
            carEast.turn(180);
            getWorld().addObject(carEast, 610, 323);
            carEast.setRotation(180);
            addInCarArray(carEast);
            carEast.setObject(getObject());
            carEast.setSpeed(getSpeed());
            if (getRand() == 0 || getRand() == 2) carEast.setDestination("SOUTH");
            else carEast.setDestination("WEST");
        }
        if (random.nextFloat() < 0.006 ){
            Car carEast = new Car();
            getWorld().addObject(carEast, 610, 250);
            carEast.setRotation(180);
            addInCarArray(carEast);
            carEast.setDestination("NORTH");
        }
        if (random.nextFloat() < 0.006 ){
            Car carSouth = new Car();
            getWorld().addObject(carSouth, 255, 523);
            carSouth.setRotation(270);
            addInCarArray(carSouth);
            // Chained draws give NORTH 1/3, EAST 2/3 times 1/3 = 2/9, and WEST 4/9.
            if (getRand() == 0) carSouth.setDestination("NORTH");
            else if (getRand() == 1) carSouth.setDestination("EAST");
            else carSouth.setDestination("WEST");
        }
        if (random.nextFloat() < 0.006 ){
            Car carNorth = new Car();
            getWorld().addObject(carNorth, 340, 1);
            // Greenfoot normalises rotation into 0 to 359, so -270 is stored as 90, facing down,
            // the heading Car.move compares with 90.
            carNorth.setRotation(-270);
            addInCarArray(carNorth);
            if (getRand() == 0) carNorth.setDestination("SOUTH");
            else if (getRand() == 1) carNorth.setDestination("EAST");
            else carNorth.setDestination("WEST");
        }
    }
    
    //method that adds new car to arraylist
    public static void addInCarArray(Car i){
        carArray.add(i);
    }
    
    //method that returns a pointer to array with the existing cars
    public static ArrayList<Car> returnArray(){
        return carArray;
    }
    
    //method that returns a car at iteration of the array in param.
    public static Car returnObject(int i){
        // Throws IndexOutOfBoundsException when i is outside the list.
        return carArray.get(i);
    }

    //method that returns a random number from 0 to 2
    public int getRand(){
        Random obj = new Random();
        int number = obj.nextInt(3);
        check = number;
        return number;
    }
    
    public String getObject(){
        // Each test draws anew and the fallback applies when all three miss, so car01 comes out
        // 17/27 of the time, car02 6/27 and car03 4/27.
        if (getRand() == 0){
            return "car01";
        }
        if (getRand() == 1){
            return "car02";
        }
        if (getRand() == 2){
            return "car03";
        }
        return "car01";
    }
    
    //make cars slower or faster
    public double getSpeed(){
        // Same chained draws as getObject: speed 5 with 17/27, 4 with 6/27, 3 with 4/27.
        if (getRand() == 0){
            return 5;
        }
        if (getRand() == 1){
            return 4;
        }
        if (getRand() == 2){
            return 3;
        }
        return 5;
    }
    private void countZones(){
        // Clearing first lets a flag drop back to 0 once the last car leaves its zone.
        zone1 = 0;
        zone2 = 0;
        zone3 = 0;
        zone4 = 0;
        for (Car c : carArray){
            if (c.getZone() == 1) countZone(1,1);
            if (c.getZone() == 2) countZone(1,2);
            if (c.getZone() == 3) countZone(1,3);
            if (c.getZone() == 4) countZone(1,4);
        }
    }
    /**
     * Sum 1 raises that zone's flag and sum 0 clears it; any other sum or zone number changes
     * nothing.
     */
    public static void countZone(int sum, int zone){
        if (sum == 1  && zone == 1) zone1 = 1;
        if (sum == 0  && zone == 1) zone1 = 0;
        if (sum == 1  && zone == 2) zone2 = 1;
        if (sum == 0  && zone == 2) zone2 = 0;
        if (sum == 1  && zone == 3) zone3 = 1;
        if (sum == 0  && zone == 3) zone3 = 0;
        if (sum == 1  && zone == 4) zone4 = 1;
        if (sum == 0  && zone == 4) zone4 = 0;
    }
    
    //public getters
    public static boolean getZones(){
        // True when zone 1 or zone 2 is occupied; zones 3 and 4 are not consulted.
        if (zone1 > 0) return true;
        if (zone2 > 0) return true;
        return false;
    }
    public static boolean getZone1(){
        if (zone1 > 0) return true;
        else return false;
    }
    public static boolean getZone2(){
        if (zone2 > 0) return true;
        else return false;
    }
    public static boolean getZone3(){
        if (zone3 > 0) return true;
        else return false;
    }
}
