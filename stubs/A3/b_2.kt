// Stand-in for Facebook's OIDC security util (renamed A3.b_2); its class name is the log tag.
package A3

class b_2
