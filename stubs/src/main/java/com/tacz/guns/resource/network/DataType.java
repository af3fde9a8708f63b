// Stand-in for TaCZ: the kinds of data its managers load.
package com.tacz.guns.resource.network;

public enum DataType { GUN_DATA, AMMO_DATA, ATTACHMENT_DATA }
