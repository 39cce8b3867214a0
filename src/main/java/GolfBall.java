/*
 * Models a spinning ball's flight as an ODE for Open Source Physics solvers. The constructor packs
 * position, launch velocity and time into one state array. getRate returns its derivatives:
 * quadratic drag, a spin force equal to S0 times (spin × velocity), and constant downward G along
 * z.
 */
import org.opensourcephysics.numerics.ODE;

public class GolfBall implements ODE {
	

	int auxAtrito;
	

	double  	spinX,
	   			spinY,
	   			spinZ,
	   			coefAtrito,
	   			raio,
	   			massa,
	   			seccao,
	   			densidade,
				S0;
	
	double		G;
	double[] 	state;
	   
	public GolfBall(double raio, double massa, double densidade, double spinX, double spinY, double spinZ, double x, double y, double z, double anguloAzimutal, double anguloZenital, double velocidade, int auxAtrito, double G){
		this.auxAtrito = auxAtrito;
		this.raio = raio;
		this.seccao = Math.PI * raio * raio;
		this.massa = massa;
		// The spin-force coefficient grows linearly with mass: 4.1e-4 per unit of massa.
		this.S0 = 4.1 * Math.pow(10, -4) * massa;
		this.densidade = densidade;
		this.G = G;
		this.spinX = spinX;
		this.spinY = spinY;
		this.spinZ = spinZ;
		// State layout is x, vx, y, vy, z, vz, t, with angles in radians and zenital measured from
		// +z. Speed 10 at zenital π/2 and azimutal 0 gives vx 10 and vz about 0.
		this.state = new double[]{x, velocidade*Math.sin(anguloZenital) * Math.cos(anguloAzimutal), y, velocidade*Math.sin(anguloZenital) * Math.sin(anguloAzimutal), z, velocidade*Math.cos(anguloZenital), 0.0}; 
	}

	public void getRate(double[] state, double[] rate) {

		
		// Mode 2 above speed 14 uses 7/speed (speed 20 gives 0.35), which meets the 0.5 below it
		// at 14, and mode 3 drops drag.
		if (Math.sqrt(state[1]*state[1]+state[3]*state[3]+state[5]*state[5]) > 14 && this.auxAtrito == 2){
			coefAtrito = 7.0/Math.sqrt(state[1]*state[1]+state[3]*state[3]+state[5]*state[5]);
		} else if (this.auxAtrito == 3){
			coefAtrito = 0;
		} else {
			
			coefAtrito = 0.5;

		}
		
		// Odd slots hold velocities and even ones positions; rate[6] = 1 makes the last slot count
		// elapsed time.
		rate[0] = state[1];
		rate[1] = -0.5*coefAtrito*seccao*densidade*Math.sqrt(state[1]*state[1]+state[3]*state[3]+state[5]*state[5])*state[1]/massa - S0*(state[3]*spinZ - state[5]*spinY)/massa;
		rate[2] = state[3];
		rate[3] = -0.5*coefAtrito*seccao*densidade*Math.sqrt(state[1]*state[1]+state[3]*state[3]+state[5]*state[5])*state[3]/massa - S0*(state[5]*spinX - state[1]*spinZ)/massa;
		rate[4] = state[5];
		rate[5] = -0.5*coefAtrito*seccao*densidade*Math.sqrt(state[1]*state[1]+state[3]*state[3]+state[5]*state[5])*state[5]/massa - G - S0*(state[1]*spinY - state[3]*spinX)/massa;
		rate[6]= 1;
	}

	public double[] getState() {
		// Returns the live array rather than a copy.
		return state;
	}

}
