package com.talrivex.almsvc.version;

/**
 * This Class prints Version Info of the whole System.
 */
public class Version {
	
	/**
	 * Prints out version info if the command line arguments ask for it.
	 */
	public static void main(String[] args) {
		// Prints only when isPrintVersionInfo accepts the arguments; otherwise the program does
		// nothing.
		if (com.talrivex.utility.version.Version.isPrintVersionInfo(args)) {
			com.talrivex.utility.version.Version version = 
				new com.talrivex.utility.version.Version(
					"故障服务(AlarmService.jar)",
					"2.5.8.3",
					"2006-10-24 19:25:00",
					"李明");
			System.out.println(version);
		}
	}
}
