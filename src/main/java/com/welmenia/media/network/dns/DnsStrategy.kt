/*
 * Supplies Dns choices for OkHttp: the system resolver as it is, or one that puts IPv4 addresses
 * before the rest of the resolved list.
 */
package com.welmenia.media.network.dns

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

interface DnsStrategy : Dns {
    companion object {

        val SYSTEM: Dns = Dns.SYSTEM

        /** Resolves the host and puts IPv4 addresses ahead of the others. */
        val FIRST_IPV4: Dns = FirstIpv4()

        private class FirstIpv4 : DnsStrategy {
            @Throws(UnknownHostException::class)
            override fun lookup(hostname: String): List<InetAddress> {
                return try {
                    val addresses = mutableListOf<InetAddress>()
                    val result = InetAddress.getAllByName(hostname)

                    for (address in result) {
                        if (address is Inet4Address) {
                            // Inserting at index 0 moves IPv4 addresses ahead but reverses their
                            // order among themselves: [v4a, v6, v4b] becomes [v4b, v4a, v6].
                            addresses.add(0, address)
                        } else {
                            addresses += address
                        }
                    }
                    addresses
                } catch (e: NullPointerException) {
                    /** handle there are known issues in system DNS broken */
                    val exception = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                    // The NullPointerException is kept as the cause and rethrown as
                    // UnknownHostException, the type Dns.lookup declares, so callers handle it
                    // like any failed lookup.
                    exception.initCause(e)
                    throw exception
                }
            }
        }
    }
}
