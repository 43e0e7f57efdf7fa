// Stand-in for outside code known only by this short name: the type of a package fragment.
package a3

interface F_2
