import greenfoot.Actor;

import java.util.List;

/**
 * Car whose status string ("Go", "STOPPED", "WAIT") decides whether it moves this act.
 */
public class Car extends Actor
{
    //Car params
    private String destination;
    private String status = "Go";
    private String object;
    private double speed = 5;
    private int indicator_count = 1;
    private int zone;
    
    //distance that each car will monitor
    private static final double d_sf_distance = 20;
    
    //act 
    @Override
    public void act() 
    {
        zone();
        setImage();
        checkCollision();
        move(speed);
        movement();
        indicator();
        checkVicinity();
        removeObject();
    }    
    
    //give the car the destination it will follow
    public void setDestination(String x){
        this.destination = x;
    }
    //give the car the image it will have
    public void setObject(String x){
        this.object = x;
    }
    //give the car the speed it will move by
    public void setSpeed(double x){
        this.speed = x;
    }
    //get the zone currently in (used for proper filing of Road class)
    public int getZone(){
        return this.zone;
    }
    //processes as getIntersectingObjects but at the given x and y instead of the current location
    private List getIntersectingObjectsAt(int x, int y, Class clss)
    {
        int i_x = getX();
        int i_y = getY();
        setLocation(x,y);
        List list_ = getIntersectingObjects(clss);
        setLocation(i_x,i_y);
        return list_;
    }
    
    //method that checks if this car hits another car
    private void checkCollision() {
    // A WAIT set by checkVicinity() is never cleared here. Only Go and STOPPED are re-evaluated
    // each act.
    if (status == "Go" || status == "STOPPED")
    {
        status = "Go";
        int i_rotation = getRotation();
        //check the rotation
        int i_checkRotation = ((i_rotation + 45) / 90) * 90; //round it to 90
        
        //get a location at which the car would be if moving d_sf_distance in i_rotation which is the angle at which the car has been turned. where it would be if it carried on moving in that direction instead
        double d_angle = Math.toRadians(i_rotation); //angle to radians
        // Probe point 20 pixels ahead. At rotation 90 and (100,100) it is (100,120).
        int i_x2 = (int) Math.round(getX() + Math.cos(d_angle) * d_sf_distance); //calculate
        int i_y2 = (int) Math.round(getY() + Math.sin(d_angle)* d_sf_distance); //calculate
        //if there is an actor of class Car at the location i_x2 and i_y2
        List<Car> list_car_willHit = getIntersectingObjectsAt(i_x2,i_y2,Car.class); //check intersections
        //if the car is mid-turn (rotation not a multiple of 90)
        if (i_checkRotation != i_rotation){
            if (!list_car_willHit.isEmpty()) //if there is a car going to descrease safe distance
            {
                this.status = "STOPPED";
                return;
            }
            return;
        }
        //otherwise only stop for cars ahead in the driving direction
        for (Car c : list_car_willHit)
        {
            switch (i_checkRotation){
                case 0:
                    if (c.getX() > getX()) {
                        this.status = "STOPPED";
                        return;
                    }
                    break;
                case 90:
                    if (c.getY() > getY()) {
                        this.status = "STOPPED";
                        return;
                    }
                    break;
                case 180:
                    if (c.getX() < getX()) {
                        this.status = "STOPPED";
                        return;
                    }
                    break;
                case 270:
                    if (c.getY() < getY()) {
                        this.status = "STOPPED";
                        return;
                    }
                    break;
                default: break;
            }
        }
    }
}

    //method that removes cars if out of bounds. Important in order to remove excess and useless objects, so the Arraylist of cars does not keep growing.
    public boolean removeObject(){
        for (int i = 0; i < Road.returnArray().size();i++){
            if (Road.returnObject(i).getY() == 0){
                    getWorld().removeObject(Road.returnObject(i));
                    Road.returnArray().remove(i);
                    return true;
            }
            if (Road.returnObject(i).getX() == 611){
                    getWorld().removeObject(Road.returnObject(i));
                    Road.returnArray().remove(i);
                    return true;
            }
            if (Road.returnObject(i).getY() == 524){
                    getWorld().removeObject(Road.returnObject(i));
                    Road.returnArray().remove(i);
                    return true;
            }
            if (Road.returnObject(i).getX() == 0){
                    getWorld().removeObject(Road.returnObject(i));
                    Road.returnArray().remove(i);
                    return true;
            }
        }
        return false;
    }
    
    //method that turns the car gradually towards an angle. Called in movement method for turning at intersection
    //takes the aim angle in d_AimAng, and the speed of turn in d_maxTurn
    public void turnTill(double d_AimAng, double d_maxTurn){
        double d_acAng = getRotation();
        double d_angVel = d_AimAng - d_acAng;
        
        //take the shortest way round and limit the turn per act
        if (d_angVel > 180) d_angVel -= 360;
        else if (d_angVel < -180) d_angVel += 360;
        if (d_angVel > d_maxTurn) d_angVel = d_maxTurn;
        if (d_angVel < -d_maxTurn) d_angVel = -d_maxTurn;
        d_acAng += d_angVel;
        while (d_acAng < 0) d_acAng += 360;
        while (d_acAng > 360) d_acAng -= 360;
        //we set it to an integer because setRotation() only works with integers.
        setRotation((int) d_acAng);
    }
    
    //move the car in the desired direction when it decides to turn
    public void movement(){
        // Cars that are STOPPED or WAIT do not steer.
        if (this.status != "Go") return;
        //destination south
        if (destination == "SOUTH"){
            // Turns are triggered by fixed pixel boxes near the intersection. Each box also checks
            // the current rotation so the turn stops once the target heading is reached.
            if (this.getX() >= 230 && this.getX() <= 370 && getRotation() != 90 && getRotation() <= 360){
                    if (this.getY() >= 330 && getRotation() >= 45){
                        this.turnTill(90, (int)this.speed);
                    }
                    else turnTill(45, (int)this.speed);
            }
            else if (this.getX() >= 395 && this.getX() <= 400 && getRotation() != 90 && getRotation() >= 90){
                turnTill(90, (int)this.speed);
            }
        }
        //destination west
        if (destination == "WEST"){
            if (this.getY() <= 380 && getRotation() != 160 && getRotation() >= 180){
                    turnTill(180, (int)this.speed);
            }
            else if (this.getY() >= 260 && getRotation() != 270 && getRotation() <= 270){
                    turnTill(180, (int)this.speed);
            }
        }
        //destination east
        if (destination == "EAST"){
            if (this.getY() <= 240 && getRotation() != 180 && getRotation() >= 180){
                    turnTill(0, (int)this.speed);
            }
            else if (this.getY() >= 120 && getRotation() != 270 && getRotation() <= 270){
                    turnTill(0, (int)this.speed);
            }
        }
        //destination north
        if (destination == "NORTH"){
            if (this.getX() >= 290 && this.getX() <= 360 && getRotation() != 90 && getRotation() >= 180){
                    if (this.getY() >= 123 && getRotation() <= 225){
                        turnTill(270, (int)this.speed);
                    }
                    else turnTill(225, (int)this.speed);
            }
            else if (this.getX() >= 170 && this.getX() <= 240){
                turnTill(270, (int)this.speed);
            }
        }
    }
    
    //set which image will be used
    public void setImage(){
        if (this.object == "car01"){
            setImage("car01.png");
        }
        if (this.object == "car02"){
            setImage("car02.png");
        }
        if (this.object == "car03"){
            setImage("car03.png");
        }
    }
    //does nothing
    public void indicator(){
    }
    
    //overriden turn method (from Actor)
    @Override
    public void turn(int d)
    {
        setRotation(getRotation() + d);
    }
    
    //method to move if the traffic lights allow it
    public void move(double speed) {
        checkCollision();
        // Stop lines are 5-pixel bands before each light. A light value of 0 or 4 stops the car,
        // and any other value lets it go. Outside the bands, status stays as checkCollision() left
        // it.
        if (this.getY() >= 410 && this.getY() <= 415 && getRotation() == 270){
            // traffic1 is the rotation-0 light, and it gates northbound cars (rotation 270).
            if (TrafficLights.traffic1 == 0 || TrafficLights.traffic1 == 4){
                this.status = "STOPPED";
            }
            else this.status = "Go";
        }
        if (this.getY() >= 90 && this.getY() <= 95 && getRotation() == 90){
            if (TrafficLights.traffic2 == 0 || TrafficLights.traffic2 == 4){
                this.status = "STOPPED";
            }
            else this.status = "Go";
        }
        if (this.getX() >= 145 && this.getX() <= 150 && getRotation() == 0){
            if (TrafficLights.traffic3 == 0 || TrafficLights.traffic3 == 4){
                this.status = "STOPPED";
            }
            else this.status = "Go";
        }
        if (this.getX() >= 435 && this.getX() <= 440 && getRotation() == 180){
            if (TrafficLights.traffic4 == 0 || TrafficLights.traffic4 == 4){
                this.status = "STOPPED";
            }
            else this.status = "Go";
        }
        if (status == "Go"){
            double angle = Math.toRadians(getRotation());
            // The position is rounded to whole cells each step, so the speed along a diagonal is
            // approximate.
            int x = (int) Math.round(getX() + Math.cos(angle)*speed);
            int y = (int) Math.round(getY() + Math.sin(angle)*speed);
            setLocation(x, y);
        }

    }
    //method not used
    public void moveAlways(double speed) {
        double angle = Math.toRadians(getRotation());
        int x = (int) Math.round(getX() + Math.cos(angle)*speed);
        int y = (int) Math.round(getY() + Math.sin(angle)*speed);
        setLocation(x, y);
    }
    
    //method that checks the intersection zones and makes the car wait or go depending on whether they are occupied.
    public boolean checkVicinity(){
        // WAIT is cleared only by these same boxes. A waiting car stays put until a box sees its
        // zone free again.
        if (this.getX() >= 420 && this.getX() <= 440 && this.getY() >= 130 && this.getY() <= 250 && this.destination == "NORTH"){
            if (Road.getZone2() == true) this.status = "WAIT";
            else this.status = "Go";
        }
        if (this.getX() >= 140 && this.getX() <= 150 && this.getY() > 245 && this.getY() <= 300 && this.destination == "SOUTH"){
            if (Road.getZone1() == true) this.status = "WAIT";
            else this.status = "Go";
        }
        // Applies to every car at y 323 in the x band, whatever its destination.
        if (this.getX() >= 435 && this.getX() <= 440 && this.getY() == 323){
            if (Road.getZone3() == true) {
                this.status = "WAIT";
                System.out.println("WAIT");
            }
            else {
                this.status = "Go";
                System.out.println("Go");
            }
        }
        return false;
    }
    
    /**
     * Only one zone is recorded per car, and any miss resets it to 0. Road.countZones() reads the
     * result once per act.
     */
    public boolean zone(){
        // A car heading west in lane y 323 between x 200 and 600 is counted in zone 1.
        if (this.getRotation() == 180){
            if (this.getX() >= 200 && this.getX() <= 600 && this.getY() == 323) {
                this.zone = 1;
                return true;
            }
            else {
                this.zone = 0;
                return false;
            }
        }
        // Rotation 0 returns here, so the range check below only ever sees rotations 1..90.
        if (this.getRotation() == 0){
            if (this.getX() >= 0 && this.getX() <= 400 && this.getY() == 190) {
                this.zone = 2;
                return true;
            }
            else {
                this.zone = 0;
                return false;
            }
        }
        if (this.getRotation() >= 0 && this.getRotation() <= 90){
            if (this.getX() >= 170 && this.getX() <= 350 && this.getY() >= 255 && this.getY() <= 330) {
                this.zone = 3;
                return true;
            }
            else {
                this.zone = 0;
                return false;
            }
        }
        if (this.getRotation() == 0){
            if (this.getX() >= 0 && this.getX() <= 400 && this.getY() == 190) {
                this.zone = 2;
                return true;
            }
            else {
                this.zone = 0;
                return false;
            }
        }
        this.zone = 0;
        return false;
    }

}
