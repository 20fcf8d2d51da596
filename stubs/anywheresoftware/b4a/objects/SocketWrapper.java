// Stand-in for the B4A Network library's SocketWrapper: only the server socket the app uses to find its own address.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.util.Collections;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		private ServerSocket socket;

		public void Initialize(BA ba, int port, String event) throws IOException {
			socket = new ServerSocket(port);
		}

		public boolean IsInitialized() {
			return socket != null;
		}

		public void Close() throws IOException {
			if (socket != null) socket.close();
		}

		/** The first non-loopback IPv4 address of this machine, "127.0.0.1" when there is none. */
		public String GetMyIP() throws IOException {
			try {
				for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
					for (InetAddress a : Collections.list(ni.getInetAddresses()))
						if (a instanceof Inet4Address && !a.isLoopbackAddress()) return a.getHostAddress();
			} catch (SocketException e) {
				// Java throws when the machine has no network interface at all
			}
			return "127.0.0.1";
		}
	}
}
