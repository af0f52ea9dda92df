/*
 * Implements ConnectionSchemeType without adding members of its own.
 */
package app.network.connection;

import scheme.ConnectionSchemeType;

public final class PlainSchemeFactory implements ConnectionSchemeType {
}
